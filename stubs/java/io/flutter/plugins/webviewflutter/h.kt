// Stand-in for the webview_flutter_android plugin's reply adapter (the project calls it
// io.flutter.plugins.webviewflutter.h); not the real library. A host call's result goes back
// through reply as [value], or as [code, message, details] on failure.
package io.flutter.plugins.webviewflutter

import io.flutter.plugin.common.BasicMessageChannel

@Suppress("ClassName")
class h(@JvmField val reply: BasicMessageChannel.Reply<Any?>, @JvmField val kind: Int) : (Result<Any?>) -> Any? {
    override fun invoke(result: Result<Any?>): Any? {
        val e = result.exceptionOrNull()
        reply.reply(
            when (e) {
                null -> listOf(result.getOrNull())
                is AndroidWebKitError -> listOf(e.code, e.message, e.details)
                else -> listOf(e.javaClass.simpleName, e.toString(), null)
            },
        )
        return Unit
    }
}
