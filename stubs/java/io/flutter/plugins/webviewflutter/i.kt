// Stand-in for the webview_flutter_android plugin's handler of the Dart side's answer to a
// callback message (the project calls it io.flutter.plugins.webviewflutter.i); not the real
// library. An answer [code, message, details] fails the callback, any other list succeeds, no
// answer at all is a channel error.
package io.flutter.plugins.webviewflutter

import io.flutter.plugin.common.BasicMessageChannel

@Suppress("ClassName")
class i(@JvmField val kind: Int, @JvmField val callback: (Result<Unit>) -> Any?) : BasicMessageChannel.Reply<Any?> {
    override fun reply(answer: Any?) {
        if (answer !is List<*>) {
            // This message lacks the channel name that Pigeon's connection error includes.
            callback(Result.failure(AndroidWebKitError("channel-error", "Unable to establish connection on channel.", "")))
        } else if (answer.size > 1) {
            callback(Result.failure(AndroidWebKitError(answer[0] as String, answer[1] as String?, answer[2])))
        } else {
            callback(Result.success(Unit))
        }
    }
}
