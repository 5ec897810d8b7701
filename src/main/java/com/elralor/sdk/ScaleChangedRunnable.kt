/*
 * Forwards a WebView scale change to the Flutter side on a BasicMessageChannel. run converts both
 * scales to Double and checks the client through registrar.b.d. When that check fails, it passes a
 * missing-instance failure to the callback and sends nothing.
 */
package com.elralor.sdk

import android.webkit.WebView

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.webviewflutter.AndroidWebKitError
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi

class ScaleChangedRunnable(val client: WebViewClientProxyApi.WebViewClientImpl, val webView: WebView, val oldScale: Float, val newScale: Float) : Runnable {
    override fun run() {
        val api = client.a
        val oldScaleArg = oldScale.toDouble()
        val newScaleArg = newScale.toDouble()
        // The callback does nothing, so both the failure and the reply are dropped.
        val callback: (Result<Unit>) -> Unit = {}
        val registrar = api.a
        if (!registrar.b.d(client)) {
            callback(
                Result.failure(
                    AndroidWebKitError(
                        "missing-instance-error",
                        "Callback to `WebViewClient.onScaleChanged` failed because native instance was not in the instance manager.",
                        ""
                    )
                )
            )
            return
        }
        val messenger = registrar.a
        val codec = registrar.a()
        // Arguments go in the order client, view, old scale, new scale; any reply counts as
        // success.
        BasicMessageChannel<Any?>(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onScaleChanged", codec, null)
            .send(listOf(client, webView, oldScaleArg, newScaleArg)) { callback(Result.success(Unit)) }
    }
}
