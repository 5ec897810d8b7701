/*
 * Serves as one callback object for many unrelated camera, media, WebView, Firebase, health and
 * scanner interfaces. Each override casts target to the single type it needs, so an instance only
 * works through the interface that matches its target; any other call throws ClassCastException.
 * kind matters only in the secondary constructor, execute, onMessage and onSuccess, where it picks
 * between branches. Elsewhere only the target's type counts. Nothing is stored beyond the two
 * constructor values, so every call reads live state from the target.
 */
package com.elralor.sdk

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebView

import androidx.arch.core.util.Function
import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import androidx.camera.core.MetadataImageReader
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.AdapterCameraControl
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.internal.ScreenFlashWrapper
import androidx.camera.video.Recorder
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.health.platform.client.impl.RevokeAllPermissionsCallback
import androidx.health.platform.client.impl.ServiceBackedHealthDataClient
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation
import androidx.health.platform.client.service.IHealthDataService
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingBufferQueue
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.BundledExtractorsAdapter
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.ts.SeiReader

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.google.common.collect.Maps
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions
import com.quaritec.oneapp.MainActivity

import dev.steenbakker.mobile_scanner.MobileScanner
import dev.steenbakker.mobile_scanner.`MobileScanner$createSurfaceProvider$1$1$1`
import dev.steenbakker.mobile_scanner.MobileScannerHandler
import dev.steenbakker.mobile_scanner.ZoomWhenStopped

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.camerax.CameraPermissionsError
import io.flutter.plugins.camerax.ResultCompat
import io.flutter.plugins.webviewflutter.CookieManagerProxyApi
import io.flutter.plugins.webviewflutter.PigeonApiCookieManager
import io.flutter.plugins.webviewflutter.PigeonApiWebView
import io.flutter.plugins.webviewflutter.WebViewProxyApi
import io.flutter.view.TextureRegistry

import java.util.HashMap
import java.util.concurrent.Executors

/** Shared callback whose behaviour is chosen by [kind] and the type of [target]. */
class MultiCallbackAdapter2(val kind: Int, val target: Any?) : AsyncFunction<Any?, Any?>, Function<Any?, Any?>,
    CallbackToFutureAdapter.Resolver<Any?>, MethodChannel.MethodCallHandler,
    ImageReaderProxy.OnImageAvailableListener, Preview.SurfaceProvider, OnSuccessListener<Any?>,
    OnCompleteListener<Any?>, ZoomSuggestionOptions.ZoomCallback, Maps.EntryTransformer<Any?, Any?, Any?>,
    BasicMessageChannel.MessageHandler<Any?>, ProgressiveMediaExtractor.Factory,
    SurfaceRequest.TransformationInfoListener, Deferred.DeferredHandler<Any?>, ImageCapture.ScreenFlashListener,
    ReorderingBufferQueue.OutputConsumer, RemoteFutureOperation<IHealthDataService, Any?>,
    Continuation<Any?, Any?>, Consumer<Any?>, SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Sets kind to 6 and uses the surface producer as target, which onSurfaceRequested then casts
     * back.
     */
    constructor(scanner: MobileScanner, surfaceProducer: TextureRegistry.SurfaceProducer) : this(6, surfaceProducer)

    // AsyncFunction and Function share this signature; the target decides which one is served.
    override fun apply(input: Any?): ListenableFuture<Any?>? {
        val transform = target
        // A VoidTransform target is run only for its side effect, and apply returns null; any
        // other target must be a FutureTransform whose result is cast to a future.
        if (transform is VoidTransform) {
            transform.invoke(input) as Void?
            return null
        }
        @Suppress("UNCHECKED_CAST")
        return (transform as FutureTransform).invoke(input) as ListenableFuture<Any?>
    }

    /**
     * The key is ignored; each value is mapped through the target ValueFunction.
     */
    override fun transformEntry(key: Any?, value: Any?): Any? {
        return (target as ValueFunction).apply(value)
    }

    /**
     * Ties the producer to this request, sizes it to the request's resolution and only then hands
     * its surface to the camera.
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {
        val surfaceProducer = target as TextureRegistry.SurfaceProducer
        surfaceProducer.setCallback(`MobileScanner$createSurfaceProvider$1$1$1`(request))
        val resolution = request.resolution
        // The size is set before the surface is read and provided, so a 1280 by 720 request sizes
        // the producer to 1280 by 720 first.
        surfaceProducer.setSize(resolution.width, resolution.height)
        val surface = surfaceProducer.surface
        // Each request gets a new single-thread executor, and the release listener runs on it once
        // the camera stops using the surface; the executor then shuts down.
        val executor = Executors.newSingleThreadExecutor()
        request.provideSurface(surface, executor) { result ->
            SurfaceReleaseListener(1, surface).accept(result)
            executor.shutdown()
        }
    }

    /**
     * Each extractor the media source asks for reads with the target's extractors.
     */
    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        return BundledExtractorsAdapter(target as ExtractorsFactory)
    }

    /**
     * Returns only a label for the future; the value arrives later, when the posted task sets the
     * completer.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val observable = target as LiveDataObservable<*>
        // The fetch completes on the main thread with the live data's current value.
        CameraXExecutors.d().execute { completer.set(observable.a.value) }
        // With an uptime of 5000 ms the label ends in [fetch@5000], so separate fetches can be
        // told apart in debug output.
        return "$observable [fetch@${SystemClock.uptimeMillis()}]"
    }

    override fun execute(): Any? {
        // Kind 27 works on the Uploader's store, kind 28 reads dropped-event counts, and every
        // other kind returns the store's a() result.
        when (kind) {
            27 -> {
                val store = (target as Uploader).i as SQLiteEventStore
                store.d(com.google.android.datatransport.runtime.scheduling.persistence.f(0, store))
                return null
            }
            28 -> {
                val store = target as SQLiteEventStore
                val builder = ClientMetrics.Builder()
                val map = HashMap<Any?, Any?>()
                // The read runs in a transaction. setTransactionSuccessful is reached only if u
                // returns, and endTransaction in finally ends the transaction either way. A throw
                // from the query or the cursor helper therefore leaves it uncommitted, while the
                // return still runs the finally first.
                val database = store.b()
                database.beginTransaction()
                try {
                    // u receives a cursor over every row of log_event_dropped plus a helper built
                    // from the store, the empty map and the builder; its result is cast to
                    // ClientMetrics.
                    val metrics = SQLiteEventStore.u(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        com.google.android.datatransport.runtime.scheduling.persistence.b(store, map, builder, 0)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    return metrics
                } finally {
                    database.endTransaction()
                }
            }
            else -> return (target as SQLiteEventStore).a()
        }
    }

    /**
     * Firebase calls this once the deferred dependency is available; the listener target and the
     * provider are passed on together.
     */
    override fun handle(provider: Provider<Any?>) {
        RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }

    /**
     * Each update replaces the recorder's u, so only the latest transformation info is kept.
     */
    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        (target as Recorder).u = transformationInfo
    }

    override fun onCompleted() {
        val wrapper = target as ScreenFlashWrapper
        // c runs under the wrapper's b lock even when d is null; the null case is only logged.
        synchronized(wrapper.b) {
            if (wrapper.d == null) {
                Logger.f("ScreenFlashWrapper", "apply: pendingListener is null!")
            }
            wrapper.c()
        }
    }

    override fun onImageAvailable(imageReaderProxy: ImageReaderProxy) {
        val reader = target as MetadataImageReader
        // c is raised by one for each available image under lock a, while i runs after the lock is
        // released.
        synchronized(reader.a) {
            reader.c++
        }
        reader.i(imageReaderProxy)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Kind 14 clears cookies, and every other kind runs JavaScript. Both read their arguments
        // by position from the message list, so a wrong type or a short list throws.
        when (kind) {
            14 -> {
                val api = target as PigeonApiCookieManager
                val cookieManager = (message as List<*>)[0] as CookieManager
                val callback = io.flutter.plugins.webviewflutter.h(reply, 0)
                // The cast requires the concrete proxy class; the reply comes later, through the
                // value callback, when removal finishes.
                api as CookieManagerProxyApi
                cookieManager.removeAllCookies(ResultValueCallback(0, callback))
            }
            else -> {
                val api = target as PigeonApiWebView
                val arguments = message as List<*>
                val webView = arguments[0] as WebView
                val script = arguments[1] as String
                val callback = io.flutter.plugins.webviewflutter.h(reply, 1)
                // The script runs asynchronously, and its result reaches the reply through the
                // wrapped callback.
                api as WebViewProxyApi
                webView.evaluateJavascript(script, ResultValueCallback(1, callback))
            }
        }
    }

    /**
     * Handles two channel methods, each replying with whether a settings screen was opened; any
     * other method gets notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val activity = target as MainActivity
        val method = call.method
        var opened = false
        if (method != "openLocaleSettings") {
            if (method == "openHealthConnectPermissions") {
                // From API 34 the app's details settings screen is used; earlier versions use the
                // Health Connect permissions action with this package name.
                val intent: Intent = if (Build.VERSION.SDK_INT >= 34) {
                    Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", activity.packageName, null)
                    )
                } else {
                    Intent("androidx.health.ACTION_MANAGE_HEALTH_PERMISSIONS")
                        .setPackage("com.google.android.apps.healthdata")
                        .putExtra("android.intent.extra.PACKAGE_NAME", activity.packageName)
                }
                // Try the specific screen first, then the general Health Connect settings.
                for (candidate in listOf(intent, Intent("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS"))) {
                    try {
                        // The first candidate that starts sets opened and stops the loop; a
                        // missing or forbidden screen is logged and the next one is tried. If the
                        // first throws and the second opens, the reply is true; if both throw, it
                        // is false.
                        activity.startActivity(candidate)
                        opened = true
                    } catch (e: ActivityNotFoundException) {
                        Log.w("MainActivity", "Health screen unavailable: " + candidate.action, e)
                        continue
                    } catch (e: SecurityException) {
                        Log.w("MainActivity", "Health screen not allowed: " + candidate.action, e)
                        continue
                    }
                    break
                }
                result.success(opened)
                return
            }
            result.notImplemented()
            return
        }
        try {
            activity.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            opened = true
        } catch (e: ActivityNotFoundException) {
            // When locale settings are missing, general Settings is opened instead, but opened
            // stays false, so the reply is false even if that fallback starts.
            Log.w("MainActivity", "Locale settings unavailable, opening Settings", e)
            try {
                activity.startActivity(Intent("android.settings.SETTINGS"))
            } catch (e1: ActivityNotFoundException) {
                Log.e("MainActivity", "Settings unavailable", e1)
            }
        }
        result.success(opened)
    }

    /**
     * Closes the scanner on every completion, whether the task succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as BarcodeScanner).close()
    }

    override fun consume(presentationTimeUs: Long, parsableByteArray: ParsableByteArray) {
        CeaUtil.a(presentationTimeUs, parsableByteArray, (target as SeiReader).b)
    }

    /**
     * Kind 7 forwards to a b target; every other kind needs a SuccessHandler target.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            7 -> (target as dev.steenbakker.mobile_scanner.b).invoke(result)
            else -> (target as SuccessHandler).invoke(result)
        }
    }

    override fun setZoom(zoomRatio: Float): Boolean {
        val handler = target as MobileScannerHandler
        try {
            // A missing v throws NullPointerException, which this catch does not handle; a null
            // camera reports false through ZoomWhenStopped.
            val scanner = handler.v!!
            val camera = scanner.i ?: throw ZoomWhenStopped()
            val control = camera.a()
            // Without a control the zoom is skipped, yet true is still returned.
            if (control != null) {
                (control as AdapterCameraControl).h(zoomRatio)
            }
            return true
        } catch (stopped: ZoomWhenStopped) {
            return false
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
    }

    /**
     * Each call appends one cue set to the target builder.
     */
    override fun accept(cues: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as ImmutableList.Builder<CuesWithTiming>).add(cues as CuesWithTiming)
    }

    fun reportPermissionsError(permissionsError: CameraPermissionsError) {
        // The target is itself an adapter whose own target must be an l, so the error passes
        // through two levels.
        val callback = (target as MultiCallbackAdapter2).target as io.flutter.plugins.camerax.l
        ResultCompat.c(permissionsError, callback)
    }

    override fun execute(iHealthDataService: IHealthDataService, settableFuture: SettableFuture<Any?>) {
        val client = target as ServiceBackedHealthDataClient
        // The future is handed to the revoke callback, which is left to complete it; this method
        // returns at once.
        iHealthDataService.z(client.b(), RevokeAllPermissionsCallback(settableFuture))
    }
}
