/*
 * Runs one of four deferred actions, chosen by `kind`, using three untyped operands and a boolean
 * that are cast to whatever that action needs. Kinds 0 and 2 pass all four values to a static
 * helper. Kind 1 stores a new surface request and timebase on a Recorder and then calls j with
 * them. Every other kind sends a WebView client's visited-history update to Dart over a Pigeon
 * message channel. The casts are unchecked, so operands of the wrong type throw ClassCastException
 * when run executes, not when the task is built.
 */
package com.elralor.sdk

import android.webkit.WebView

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.Timebase
import androidx.camera.video.Recorder

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.metadata.EventMetadata
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.huawei.hihealth.HealthKitCommonApi
import com.huawei.hihealth.HiUserPreferenceData
import com.huawei.hihealth.listener.ResultCallback

import io.flutter.plugins.webviewflutter.AndroidWebKitError
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonProxyApiRegistrar
import io.flutter.plugins.webviewflutter.PigeonApiWebViewClient
import io.flutter.plugins.webviewflutter.ProxyApiRegistrar
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

class DeferredCallTask(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val flag: Boolean,
    val kind: Int
) : Runnable {
    override fun run() {
        // Values other than 0, 1 and 2 fall through to the WebView branch, so a kind of 5 or -1
        // also sends a visited-history message.
        when (kind) {
            0 -> HealthKitCommonApi.q(
                target as HealthKitCommonApi,
                arg1 as ResultCallback,
                arg2 as HiUserPreferenceData,
                flag
            )
            1 -> {
                val recorder = target as Recorder
                val request = arg1 as SurfaceRequest
                val timebase = arg2 as Timebase
                
                // If a request is already held in z and its h is not done, c() is called on it
                // before it is replaced; when z is null, this step is skipped.
                recorder.z?.let {
                    if (!it.h.isDone) it.c()
                }
                // The flag, request and timebase are written to the recorder first, and only then
                // are the same request and timebase passed to j with true.
                recorder.m0 = flag
                recorder.z = request
                recorder.A = timebase
                recorder.j(request, timebase, true)
            }
            2 -> SessionReportingCoordinator.a(
                target as SessionReportingCoordinator,
                arg1 as CrashlyticsReport.Session.Event,
                arg2 as EventMetadata,
                flag
            )
            else -> {
                val client = target as WebViewClientProxyApi.WebViewClientImpl
                val webView = arg1 as WebView
                val host = arg2 as String
                val api: PigeonApiWebViewClient = client.a
                // The reply handler ignores its Result, so a failed delivery to Dart is not
                // reported anywhere.
                val callback: (Result<Unit>) -> Unit = {}
                val registrar: AndroidWebkitLibraryPigeonProxyApiRegistrar = api.a as ProxyApiRegistrar
                if (!registrar.b.d(client)) {
                    // The native instance is no longer tracked, so no message is sent to Dart.
                    AndroidWebKitError(
                        "missing-instance-error",
                        "Callback to `WebViewClient.doUpdateVisitedHistory` failed because native instance was not in the instance manager.",
                        ""
                    )
                } else {
                    val messenger: BinaryMessenger = registrar.a
                    val codec: MessageCodec<Any?> = registrar.a()
                    // Pigeon sends the arguments as a positional list, so the channel name and the
                    // order client, webView, host, flag must match what the Dart handler expects.
                    BasicMessageChannel<Any?>(
                        messenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory",
                        codec,
                        null
                    ).send(
                        listOf(client, webView, host, flag),
                        io.flutter.plugins.webviewflutter.i(23, callback)
                    )
                }
            }
        }
    }
}
