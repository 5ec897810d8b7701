/*
 * Bundles a receiver and two arguments with an opcode so that a deferred call can be queued on an
 * executor, handler or thread and made later. The constructors only store these values. run() then
 * switches on the opcode, casts each slot back to the type that branch expects and forwards the
 * values. The objects stored must therefore match that branch's casts, or run() throws
 * ClassCastException. Any opcode outside 0 to 28, including negative ones, runs the
 * surface-processor-node branch. Several branches catch failures and report them to a future
 * completer, a task source or a result callback, so those failures do not escape run().
 */
package com.elralor.sdk

import android.content.Intent
import android.graphics.Rect
import android.media.AudioTrack
import android.os.Handler
import android.view.View
import android.view.ViewParent
import androidx.camera.camera2.adapter.CaptureResultAdapter
import androidx.camera.camera2.impl.CameraCallbackMap
import androidx.camera.camera2.pipe.RequestMetadata
import androidx.camera.core.CameraInfo
import androidx.camera.core.DynamicRange
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.encoder.EncodeException
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentTransitionImpl
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.media3.common.Format
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.KeyRequestInfo
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.messaging.EnhancedIntentService
import com.huawei.hihealth.HealthKitCommonApi
import com.huawei.hihealth.HealthKitDictQuery
import com.huawei.hihealth.HiHealthDataQuery
import com.huawei.hihealth.HiHealthKitApi
import com.huawei.hihealth.HiHealthKitExtendApi
import com.huawei.hihealth.StartSportParam
import com.huawei.hihealth.listener.CapabilityResultCallback
import com.huawei.hihealth.listener.IuniversalCallback
import com.huawei.hihealth.listener.ResultCallback
import com.huawei.hihealth.option.HiHealthCapabilityQuery
import com.lib.flutter_blue_plus.FlutterBluePlusPlugin
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor
import kotlin.Result

/**
 * Runnable that performs one of several deferred callbacks, selected by [opcode],
 * on the objects held in [target], [first] and [second].
 */
class DispatchTask : Runnable {

    /**
     * Fixed at construction. Values 0 to 28 pick the matching explicit branch, and every other
     * value picks the else branch.
     */
    val opcode: Int
    /**
     * Usually the receiver of the deferred call. In opcode 5 it holds a camera list, in 18 and 19
     * the String passed to Crashlytics, and in 28 a View.
     */
    val target: Any?
    val first: Any?
    val second: Any?
    /**
     * The encoder's error type, set by the opcode 14 constructor.
     */
    private var errorCode: Int = 0

    /**
     * The casts to generic types (list, observer, map, completer, task source) cannot check their
     * type arguments at run time. A wrong element type only fails later, when that element is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch reads target, first and second by position. If arguments are swapped at
        // construction, the casts here fail.
        when (opcode) {
            0 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                // Hands the new input format and the decoder reuse evaluation to
                // onAudioInputFormatChanged on the dispatcher's b member.
                dispatcher.b.onAudioInputFormatChanged(
                    first as Format,
                    second as DecoderReuseEvaluation
                )
            }

            1 -> {
                val source = target as AudioSource
                val executor = first as Executor
                val callback = second as AudioSource.AudioSourceCallback

                // Only ordinal 0 stores the executor and callback. Ordinals 1 and 2 throw
                // AssertionError. A higher ordinal, for example 3, passes neither test, so j and k
                // stay unchanged and no error is raised.
                val ordinal = source.g.ordinal
                if (ordinal != 0) {
                    if (ordinal == 1 || ordinal == 2) {
                        throw AssertionError(
                            "The audio recording callback must be registered before " +
                                    "the audio source is started."
                        )
                    }
                } else {
                    // Executor and callback are written together, so a repeated registration at
                    // ordinal 0 replaces both.
                    source.j = executor
                    source.k = callback
                }
            }

            2 -> {
                val player = target as AudioTrack
                val handler = first as Handler
                val listeners = second as ListenerSet<*>

                // flush runs before release. The finally block runs even if either call throws, so
                // the listener cleanup and the count decrement still happen.
                try {
                    player.flush()
                    player.release()
                } finally {
                    // The cleanup runnable built with code 4 is posted only while the handler's
                    // looper thread is alive. Otherwise it is not posted at all.
                    if (handler.looper.thread.isAlive) {
                        handler.post(CleanupRunnable(4, listeners))
                    }

                    // The decrement and the zero test run under one lock on p. Two releases
                    // finishing at the same time therefore cannot both see zero, or both miss it.
                    synchronized(AudioTrackAudioOutput.p) {

                        --AudioTrackAudioOutput.r

                        // Example: with r at 2, the first release leaves 1 and keeps q. The second
                        // leaves 0, shuts q down and sets it to null.
                        if (AudioTrackAudioOutput.r == 0) {

                            AudioTrackAudioOutput.q.shutdown()
                            AudioTrackAudioOutput.q = null
                        }
                    }
                }
            }

            3 -> {
                val callback = target as CameraCaptureCallback
                val request = first as RequestMetadata
                val result = second as CaptureResultAdapter

                // Opcodes 3 and 4 convert the request with CameraCallbackMap.e before passing it
                // on. A completed capture goes to onCaptureCompleted and a failure goes to
                // onCaptureFailed.
                callback.onCaptureCompleted(
                    CameraCallbackMap.e(request),
                    result
                )
            }

            4 -> {
                val callback = target as CameraCaptureCallback
                val request = first as RequestMetadata
                val failure = second as CameraCaptureFailure

                callback.onCaptureFailed(
                    CameraCallbackMap.e(request),
                    failure
                )
            }

            5 -> {
                val cameras = target as ArrayList<CameraInfoInternal>
                val observer = first as Observer<Any>
                val cameraId = second as String

                // An IllegalArgumentException from the lookup or from i() is swallowed, and run()
                // returns normally.
                try {
                    // Takes the first camera whose f() equals cameraId. If none matches, or n()
                    // returns null, the safe calls skip the registration and no observer is added.
                    val cameraInfo: CameraInfo? = cameras.firstOrNull {
                        it.f() == cameraId
                    }

                    val liveData: LiveData<*>? = cameraInfo?.n()

                    liveData?.i(observer)
                } catch (e: IllegalArgumentException) {
                    // ignored
                }
            }

            6 -> {
                val crashlyticsCore = target as CrashlyticsCore
                val throwable = first as Throwable
                val debugParamsMap = second as Map<String, String>

                // Passes the core, the throwable and the debug-parameter map to the static
                // CrashlyticsCore.i.
                CrashlyticsCore.i(crashlyticsCore, throwable, debugParamsMap)
            }

            7 -> {
                val transition = target as FragmentTransitionImpl
                val inFragment = first as View
                val sharedElement = second as Rect

                // Hands the view and the rectangle to the static FragmentTransitionImpl.g.
                FragmentTransitionImpl.g(inFragment, sharedElement)
            }

            8 -> {
                val processor = target as DefaultSurfaceProcessor
                val range = first as DynamicRange
                val completer = second as CallbackToFutureAdapter.Completer<Void>

                // The completer receives null once processor.a.e accepts the range. A
                // RuntimeException completes it exceptionally instead, so a waiter on the future
                // gets an outcome in either case.
                try {

                    processor.a.e(range)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }

            }

            9 -> {
                val processor = target as DefaultSurfaceProcessor
                val onSuccess = first as Runnable
                val onFailure = second as Runnable

                // The value of processor.j decides the outcome: exactly one of the two runnables
                // runs.
                if (processor.j) onSuccess.run() else onFailure.run()
            }

            10 -> {
                // Opcodes 10 and 11 both use the dispatcher's a and b values as the first two
                // listener arguments, followed by the exception or the key request info.
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                val listener = first as DrmSessionEventListener
                val exception = second as Exception

                listener.onDrmSessionManagerError(
                    dispatcher.a,
                    dispatcher.b,
                    exception
                )
            }

            11 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                val listener = first as DrmSessionEventListener
                val requestInfo = second as KeyRequestInfo

                listener.E(
                    dispatcher.a,
                    dispatcher.b,
                    requestInfo
                )
            }

            12 -> {
                val processor = target as DualSurfaceProcessor
                val dynamicRange = first as DynamicRange
                val completer = second as CallbackToFutureAdapter.Completer<Void>

                // Follows the same completion rule as opcode 8, applied to the dual processor's a
                // member.
                try {
                    processor.a.e(dynamicRange)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }

            13 -> {
                val processor = target as DualSurfaceProcessor
                val successRunnable = first as Runnable
                val errorRunnable = second as Runnable

                // processor.f picks the runnable, in the same way that j does for opcode 9.
                if (processor.f) {
                    successRunnable.run()
                } else {
                    errorRunnable.run()
                }
            }

            // errorCode is set only by the four-argument EncoderCallback constructor. If this
            // opcode is built through the general constructor, the reported code is 0.
            14 -> {
                val callback = target as EncoderCallback
                // The message and the cause may be null and are passed unchanged into the
                // EncodeException.
                val message = first as String?
                val cause = second as Throwable?

                callback.onEncodeError(
                    EncodeException(
                        errorCode,
                        message,
                        cause
                    )
                )
            }

            15 -> {
                val service = target as EnhancedIntentService
                val intent = first as Intent
                val taskSource = second as TaskCompletionSource<Void?>

                // Passes the service, the intent and the task source to the static
                // EnhancedIntentService.a.
                EnhancedIntentService.a(
                    service,
                    intent,
                    taskSource
                )
            }

            16 -> {
                val plugin = target as FlutterBluePlusPlugin
                val methodCall = first as String
                val details = second as HashMap<String, Any>

                // Passes the plugin, the method name and the detail map to the static
                // FlutterBluePlusPlugin.a.
                FlutterBluePlusPlugin.a(
                    plugin,
                    methodCall,
                    details
                )
            }

            17 -> {
                val plugin = target as FlutterFirebaseAnalyticsPlugin
                val userId = first as String?
                val taskSource = second as TaskCompletionSource<Void?>

                // Any Exception from setUserId goes to taskSource.setException instead of escaping
                // run().
                try {

                    plugin.a.setUserId(userId)

                    // Reached only if setUserId returned normally.
                    taskSource.setResult(null)
                } catch (e: Exception) {
                    taskSource.setException(e)
                }

            }

            18 -> {
                val userId = target as String
                val callback = first as io.flutter.plugins.firebase.crashlytics.generated.CrashlyticsResultCallback
                val plugin = second as FlutterFirebaseCrashlyticsPlugin

                try {
                    // The callback gets Result.success(Unit) only after setUserId returns. If an
                    // Exception is thrown, it goes with the callback to the static
                    // FlutterFirebaseCrashlyticsPlugin.a instead.
                    FirebaseCrashlytics.getInstance().setUserId(userId)
                    callback.invoke(Result.success(Unit))
                } catch (e: Exception) {
                    FlutterFirebaseCrashlyticsPlugin.a(callback, e)
                }
            }

            19 -> {
                val message = target as String
                val callback = first as io.flutter.plugins.firebase.crashlytics.generated.CrashlyticsResultCallback
                val plugin = second as FlutterFirebaseCrashlyticsPlugin

                try {
                    // Uses the same success and failure reporting as opcode 18, but for a log
                    // message.
                    FirebaseCrashlytics.getInstance().log(message)
                    callback.invoke(Result.success(Unit))
                } catch (e: Exception) {
                    FlutterFirebaseCrashlyticsPlugin.a(callback, e)
                }
            }

            20 -> {
                val api = target as HealthKitCommonApi
                val callback = first as ResultCallback
                val params = second as StartSportParam

                // Opcodes 20 to 27 each forward the receiver, callback and request to one static
                // health-kit method and do not catch anything.
                HealthKitCommonApi.h(api, callback, params)
            }

            21 -> {
                val client = target as HealthKitCommonApi
                val resultCallback = first as ResultCallback
                val id = second as String

                HealthKitCommonApi.i(client, resultCallback, id)
            }

            22 -> {
                val api = target as HiHealthKitApi
                val callback = first as ResultCallback
                val query = second as HiHealthDataQuery

                HiHealthKitApi.o(api, callback, query)
            }

            23 -> {
                val api = target as HiHealthKitApi
                val resultCallback = first as CapabilityResultCallback
                val capabilityQuery = second as HiHealthCapabilityQuery

                HiHealthKitApi.p(api, resultCallback, capabilityQuery)
            }

            24 -> {
                val client = target as HiHealthKitApi
                val callback = first as IuniversalCallback
                val query = second as HealthKitDictQuery

                HiHealthKitApi.j(client, callback, query)
            }

            25 -> {
                val client = target as HiHealthKitExtendApi
                val callback = first as CapabilityResultCallback
                val query = second as HiHealthCapabilityQuery

                HiHealthKitExtendApi.A(client, callback, query)
            }

            26 -> {
                val api = target as HiHealthKitExtendApi
                val callback = first as ResultCallback
                val query = second as HiHealthDataQuery

                // Unlike the other health branches, d takes the query before the callback, so the
                // argument order here differs from the slot order.
                HiHealthKitExtendApi.d(api, query, callback)
            }

            27 -> {
                val api = target as HiHealthKitExtendApi
                val callback = first as IuniversalCallback
                val query = second as HealthKitDictQuery

                HiHealthKitExtendApi.x(api, callback, query)
            }

            28 -> {
                val view = target as View
                val dismisser = first as InAppMessageImmersiveBaseView
                val heldTarget = second as ViewParent

                // Passes the view, the immersive view and the parent to the static
                // InAppMessageImmersiveBaseView.e.
                InAppMessageImmersiveBaseView.e(view, dismisser, heldTarget)
            }

            else -> {
                // Reached by any opcode other than 0 to 28. An opcode outside that range fails
                // here unless target really is a SurfaceProcessorNode.
                val node = target as SurfaceProcessorNode
                val edge = first as SurfaceEdge
                val otherEntry = second as Map.Entry<*, SurfaceEdge>

                node.a(
                    edge,
                    otherEntry
                )
            }
        }
    }

    /**
     * The caller must choose the opcode whose casts fit the three objects. errorCode stays 0 with
     * this constructor.
     */
    constructor(
        target: Any?,
        first: Any?,
        second: Any?,
        opcode: Int
    ) : super() {

        this.target = target
        this.first = first
        this.second = second
        this.opcode = opcode

    }

    /**
     * Stores the request metadata in first and the capture result or failure in second. The caller
     * passes 3 for a completed capture or 4 for a failure.
     */
    constructor(
        callback: CameraCaptureCallback,
        map: CameraCallbackMap,
        metadata: RequestMetadata,
        payload: Any?,
        opcode: Int
    ) {

        this.target = callback
        this.first = metadata
        this.second = payload
        this.opcode = opcode
    }

    /**
     * Fixes opcode 8, so the stored objects always match that branch's casts.
     */
    constructor(
        processor: DefaultSurfaceProcessor,
        dynamicRange: DynamicRange,
        completer: CallbackToFutureAdapter.Completer<Void>
    ) {

        this.target = processor
        this.first = dynamicRange
        this.second = completer
        this.opcode = 8
    }

    /**
     * Fixes opcode 12 for the dual processor, in the same way the previous constructor fixes 8.
     */
    constructor(
        processor: DualSurfaceProcessor,
        dynamicRange: DynamicRange,
        completer: CallbackToFutureAdapter.Completer<Void>
    ) {

        this.target = processor
        this.first = dynamicRange
        this.second = completer
        this.opcode = 12
    }

    /**
     * Always sets opcode 14. The error code, message and throwable become the EncodeException's
     * arguments; the message and throwable may be null.
     */
    constructor(
        callback: EncoderCallback,
        errorCode: Int,
        message: String?,
        cause: Throwable?
    ) {

        this.target = callback
        this.first = message
        this.second = cause
        this.opcode = 14
        // errorCode is read only by the opcode 14 branch.
        this.errorCode = errorCode

    }
}
