/*
 * Bundles many unrelated deferred actions into one Runnable: the constructor stores an integer
 * kind and two untyped objects, and run() casts subject and argument to the types that kind
 * requires and performs that one action. Callers must pair each kind with matching object types,
 * because a mismatch throws ClassCastException only when run() executes, not at construction. The
 * actions span SDK session events and error listeners, audio setup, CameraX shutdown and surface
 * handling, and forwarding into plugin, crash reporting and UI code. Any kind outside 0 to 28
 * falls to the final DeferrableSurface termination path.
 */
package com.elralor.sdk

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.media.AudioManager
import android.util.Log
import android.view.Surface
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.camera.camera2.adapter.CameraUseCaseAdapter
import androidx.camera.camera2.pipe.CameraPipeImpl
import androidx.camera.camera2.pipe.Request
import androidx.camera.core.CameraExecutor
import androidx.camera.core.CameraState
import androidx.camera.core.CameraX
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.Observable
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.util.GLUtils
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.health.platform.client.impl.ipc.internal.DefaultExecutionTracker
import androidx.lifecycle.Observer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.CodecParameters
import androidx.media3.exoplayer.audio.AudioRendererEventListener

import com.elralor.sdk.api.alerts.ErrorData
import com.elralor.sdk.api.fall_detection.ActivityLevelData
import com.elralor.sdk.internal.MeasurementInfo
import com.elralor.sdk.processing.AmbienceData
import com.elralor.sdk.processing.PAIData
import com.elralor.sdk.processing.SNRData
import com.braze.brazeplugin.BrazePlugin
import com.braze.ui.banners.BannerView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore

import dev.fluttercommunity.plus.connectivity.ConnectivityBroadcastReceiver
import dev.steenbakker.mobile_scanner.BarcodeHandler

import java.util.ArrayList
import java.util.concurrent.ExecutionException

import kotlinx.coroutines.JobSupport

/** Runs one of several deferred callbacks, selected by [kind], on [subject] with [argument]. */
class DispatchRunnable : Runnable {
    /**
     * The object the selected action works on; argument is the value handed to it. Both stay
     * untyped until run() casts them.
     */
    @JvmField
    val subject: Any?
    @JvmField
    val argument: Any?
    @JvmField
    val kind: Int

    constructor(kind: Int, subject: Any?, argument: Any?) {
        this.kind = kind
        this.subject = subject
        this.argument = argument
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = subject as DevelopmentInfoDispatcher
                val event = argument as SessionEvent2
                val listener = dispatcher.listener
                val data = event.data

                // The payload's expected class follows from the event type, e.g. SNR_DATA must
                // carry SNRData and MEASUREMENT_START must carry MeasurementInfo. Event types not
                // listed here are dropped without calling the listener.
                when (event.type) {
                    EventType.SNR_DATA -> listener.onSNRData(data as SNRData)
                    EventType.PAI_DATA -> listener.onPAIData(data as PAIData)
                    EventType.AMBIENCE_DATA -> listener.onAmbienceData(data as AmbienceData)
                    EventType.MEASUREMENT_START -> listener.onMeasurementInfo(data as MeasurementInfo)
                    EventType.ACTIVITY_LEVEL -> listener.onActivityLevelData(data as ActivityLevelData)
                    else -> Unit
                }
            }

            1 -> {
                val consumers = subject as ConsumerDispatchThread
                val error = argument as ErrorData

                // Listeners run while the lock is held, so other code that takes
                // consumers.lock waits until every listener has returned.
                synchronized(consumers.lock) {
                    // Every element is cast to ErrorListener; an element of another type throws
                    // ClassCastException, and that or a listener's own exception stops delivery to
                    // the rest while releasing the lock.
                    consumers.consumers.forEach { (it as ErrorListener).handleError(error) }
                }
            }

            2 -> {
                val context = subject as Context
                val condition = argument as ConditionVariable

                // Stored before condition.c() is called, so the value is already set by the time that
                // call runs.
                AudioManagerCompat.a = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                condition.c()
            }

            3 -> {
                val dispatcher = subject as AudioRendererEventListener.EventDispatcher
                val decoderName = argument as String?
                dispatcher.b.l(decoderName)
            }

            4 -> {
                val dispatcher = subject as AudioRendererEventListener.EventDispatcher
                val codecParameters = argument as CodecParameters?
                dispatcher.b.q(codecParameters)
            }

            5 -> {
                val callback = subject as AudioSource.AudioSourceCallback
                val error = argument as Throwable?
                callback.onError(error)
            }

            6 -> {
                val source = subject as AudioSource
                val bufferProvider = argument as BufferProvider?

                val ordinal = source.g.ordinal
                // The enum in source.g decides the path: ordinal 0 or 1 swaps in the provider only
                // when it is not the same instance as source.l (identity, not equals), ordinal 2
                // throws AssertionError, and any higher ordinal does nothing. E.g. passing the
                // provider already held while in ordinal 1 is a no-op.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) {
                        throw AssertionError("AudioSource is released")
                    }
                } else if (source.l !== bufferProvider) {
                    source.b(bufferProvider)
                }
            }

            7 -> {
                val source = subject as AudioSource
                (argument as AudioSource.AudioSourceCallback)
                    .b(source.t)
            }

            8 -> {
                BannerView.b(subject as BannerView, argument as String)
            }

            // When the handler's a field is null the result is dropped silently; nothing is
            // reported.
            9 -> (subject as BarcodeHandler).a?.success(argument)
            // The argument becomes the error message and may be null; the details slot is always
            // null.
            10 -> (subject as BarcodeHandler).a?.error("MOBILE_SCANNER_BARCODE_ERROR", argument as String?, null)
            11 -> BrazePlugin.Companion.d(subject as Function1<Any?, Unit>, argument as BrazePlugin)

            12 -> {
                (subject as CameraUseCaseAdapter.CaptureCallbackContainer).a.onCaptureSequenceAborted(argument as CameraCaptureSession, -1)
            }

            13 -> {
                val cam = subject as CameraInternal
                cam.q().n().i(argument as Observer<Any?>)
            }

            14 -> {
                val cam = subject as CameraInfoInternal
                cam.n().f(argument as FrameSourceObserver)
            }

            15 -> {
                val repo = subject as CameraRepository
                val cam = argument as CameraInternal

                // repo.a guards both the removal and the emptiness check, so no other holder of
                // that lock sees them half done. Only removing the last camera calls set(null) on
                // repo.e and then clears e and d; e.g. with two cameras registered, removing one
                // leaves e and d as they were.
                synchronized(repo.a) {
                    repo.c.remove(cam)

                    if (repo.c.isEmpty()) {
                        repo.e.set(null)
                        repo.e = null
                        repo.d = null
                    }
                }
            }

            16 -> {
                val consumer = subject as Consumer<CameraState?>
                consumer.accept(argument as CameraState?)
            }

            17 -> {
                val cameraX = subject as CameraX
                val completer = argument as CallbackToFutureAdapter.Completer<Any?>

                val cameraFactoryAdapter = cameraX.g

                // getAndSet(true) lets this teardown run at most once per adapter: the first call
                // sees false and proceeds, any later call sees true and goes straight to the
                // executor and thread cleanup below.
                if (!cameraFactoryAdapter.j.getAndSet(true)) {
                    val coordinator = cameraFactoryAdapter.e
                    coordinator.g = false
                    // The reset of c, d, f and e happens under coordinator.b so other holders of
                    // that lock never see a partly cleared state; g is written before the lock is
                    // taken.
                    synchronized(coordinator.b) {
                        coordinator.c = null
                        coordinator.d = emptyList<Any?>()
                        coordinator.f = 0
                        coordinator.e.clear()
                    }

                    val presenceSource = cameraFactoryAdapter.f
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.")
                    // compareAndSet(true, false) ensures only one caller cancels the collection
                    // job and clears i; if the flag is already false, the job is left alone.
                    if (presenceSource.h.compareAndSet(true, false)) {
                        val job = presenceSource.i
                        if (job != null) {
                            (job as JobSupport).cancel(null)
                        }
                        presenceSource.i = null
                    }

                    // isInitialized() avoids creating the lazy pipe only to close it; if it was
                    // never created, this step is skipped.
                    if (cameraFactoryAdapter.a.isInitialized()) {
                        val cameraPipe = cameraFactoryAdapter.a.value as CameraPipeImpl
                        synchronized(cameraPipe.d) {
                            // Closing twice fails the check: e becomes true only after
                            // cameraPipe.b.d().b() returns, so if that call throws, e stays false.
                            if (cameraPipe.e) {
                                throw IllegalStateException("Check failed.")
                            }
                            cameraPipe.b.d().b()
                            cameraPipe.e = true
                        }
                    }
                }

                // When f is null, neither the executor shutdown nor quit() runs. The isShutdown
                // check under baseExecutor.a keeps a second shutdown() call from being made;
                // executors of other types are not shut down here.
                if (cameraX.f != null) {
                    val baseExecutor = cameraX.d

                    if (baseExecutor is CameraExecutor) {
                        synchronized(baseExecutor.a) {
                            if (!baseExecutor.b.isShutdown) {
                                baseExecutor.b.shutdown()
                            }
                        }
                    }

                    cameraX.f.quit()
                }

                // Set only after all teardown above; if any earlier step throws, the completer is
                // not completed by this branch.
                completer.set(null)
            }

            18 -> {
                val listener = subject as Request.Listener
                listener.y(argument as Request)
            }

            19 -> {
                val activity = subject as ComponentActivity
                val dispatcher = argument as OnBackPressedDispatcher
                activity.getLifecycle().a(IndexedLifecycleObserver(0, dispatcher, activity))
            }

            20 -> {
                val receiver = subject as ConnectivityBroadcastReceiver
                receiver.b.success(argument as ArrayList<String>)
            }

            21 -> {
                val observable = subject as ConstantObservable<Any?>
                val observer = argument as Observable.Observer<Any?>

                // A value from the stored future goes to observer.a; ExecutionException or
                // InterruptedException from get() goes to onError instead. Any other exception,
                // including one thrown by observer.a, leaves run() uncaught.
                try {
                    observer.a(observable.a.get())
                } catch (e: ExecutionException) {
                    observer.onError(e)
                } catch (e: InterruptedException) {
                    observer.onError(e)
                }
            }

            22 -> {
                val core = subject as CrashlyticsCore
                val map = argument as Map<String, String>
                CrashlyticsCore.h(core, map)
            }

            23 -> {
                val core = subject as CrashlyticsCore
                val throwable = argument as Throwable
                CrashlyticsCore.c(core, throwable)
            }

            24 -> {
                val core = subject as CrashlyticsCore
                val s = argument as String
                CrashlyticsCore.d(core, s)
            }

            25 -> {
                val tracker = subject as DefaultExecutionTracker
                val future = argument as SettableFuture<String>

                // Removal is done under tracker.a, the same object being modified.
                synchronized(tracker.a) {
                    tracker.a.remove(future)
                }
            }

            26 -> {
                val wrapper = subject as DefaultInAppMessageViewWrapper
                val viewGroup = argument as ViewGroup
                `DefaultInAppMessageViewWrapper$open$2`.b(wrapper, viewGroup)
            }

            27 -> {
                val controller = subject as DefaultSpecialEffectsController
                controller.a(argument as SpecialEffectsController.Operation)
            }

            28 -> {
                val processor = subject as DefaultSurfaceProcessor
                val request = argument as SurfaceRequest

                processor.i++
                val glRenderer = processor.a

                GLUtils.d(glRenderer.a, true)
                GLUtils.c(glRenderer.c)

                val surfaceTextureId = glRenderer.m
                // The texture wraps the renderer's texture id m and its default buffer matches the
                // request, e.g. a 1280x720 request gives a 1280x720 buffer.
                val surfaceTexture = SurfaceTexture(surfaceTextureId)

                surfaceTexture.setDefaultBufferSize(
                    request.resolution.width, request.resolution.height
                )

                val surface = Surface(surfaceTexture)
                val resultExecutor = processor.c

                // The listener is attached to the request before provideSurface is called, so it
                // is registered by the time the surface is handed over; the releaser gets the
                // processor, request, texture and surface.
                request.b(resultExecutor, IndexedListener(5, processor, request))
                request.provideSurface(surface, resultExecutor, SurfaceReleaser(processor, request, surfaceTexture, surface))
                // Frame callbacks are turned on last, after the surface is handed over, with the
                // processor as listener and delivered on the Handler in processor.d.
                surfaceTexture.setOnFrameAvailableListener(processor, processor.d)
            }

            else -> {
                val deferrableSurface = subject as DeferrableSurface
                val surfaceClosedStackTrace = argument as String?
                try {
                    // get() waits for e's future; only if it completes normally is e(...) called
                    // with m after decrementing it and the current value of l.
                    deferrableSurface.e.get()
                    deferrableSurface.e(
                        DeferrableSurface.m.decrementAndGet(),
                        DeferrableSurface.l.get(),
                        "Surface terminated"
                    )
                } catch (terminationException: Exception) {
                    // Any exception from the wait or from e(...) is logged with the stack trace
                    // text passed in, then rethrown under deferrableSurface.a as
                    // IllegalArgumentException naming the closed flag and use count, so this path
                    // always ends with run() throwing.
                    Logger.b(
                        "DeferrableSurface",
                        "Unexpected surface termination for $deferrableSurface\nStack Trace:\n$surfaceClosedStackTrace"
                    )

                    synchronized(deferrableSurface.a) {
                        throw java.lang.IllegalArgumentException(
                            java.lang.String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                deferrableSurface,
                                deferrableSurface.c,
                                deferrableSurface.b
                            ),
                            terminationException
                        )
                    }
                }
            }
        }
    }
}
