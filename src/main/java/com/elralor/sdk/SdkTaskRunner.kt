/*
 * Dispatches on taskKind to one of 29 numbered branches (0 through 28) or a fallback branch. Each
 * branch casts target and payload to the types it expects, then hands one to the other: a camera,
 * scanner, video or font callback, an executor hand-off, a Flutter channel call, or a session
 * event's data passed to a listener. The work runs on whichever thread calls run(). A target or
 * payload of the wrong type makes the branch's cast throw, so whoever creates the task must pair
 * each taskKind with matching objects. Branch 26 stores fields on its AnalyticsEventDispatcher
 * across calls, so the events it handles depend on arrival order.
 */
package com.elralor.sdk

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
import android.widget.ImageView

import androidx.camera.camera2.impl.UseCaseThreads
import androidx.camera.core.MetadataImageReader
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.imagecapture.RequestWithCallback
import androidx.camera.core.imagecapture.TakePictureManagerImpl
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.video.VideoCapture
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.CodecParameters
import androidx.media3.exoplayer.video.VideoRendererEventListener

import com.elralor.sdk.api.SessionEnabledVitalSigns
import com.elralor.sdk.api.alerts.ErrorData
import com.elralor.sdk.api.alerts.WarningData
import com.elralor.sdk.api.fall_detection.FallDetectionData
import com.elralor.sdk.api.images.ImageData
import com.elralor.sdk.api.license.LicenseInfo
import com.elralor.sdk.api.ppg_device_scanner.PPGDeviceInfo
import com.elralor.sdk.api.session.SessionState
import com.elralor.sdk.api.vital_signs.VitalSign
import com.elralor.sdk.internal.MeasurementInfo
import com.elralor.sdk.session.VitalSignsResultEntry
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.tencent.tpns.plugin.XgFlutterPlugin

import dev.steenbakker.mobile_scanner.AlreadyStarted
import dev.steenbakker.mobile_scanner.CameraError
import dev.steenbakker.mobile_scanner.MobileScannerHandler
import dev.steenbakker.mobile_scanner.NoCamera
import dev.steenbakker.mobile_scanner.objects.MobileScannerStartParameters

import io.flutter.plugin.common.MethodChannel

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Runs one of several small tasks, selected by [taskKind], on [target] with [payload].
 */
class SdkTaskRunner(
    val taskKind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        // Branches 0 through 28 are listed explicitly; any other value, negative ones included,
        // goes to the fallback branch, which expects a VitalSignsNotifier as target.
        when (taskKind) {
            0 -> {
                val imageReader = target as MetadataImageReader
                val listener = payload as ImageReaderProxy.OnImageAvailableListener
                // The reader itself is passed as the argument, and the listener runs synchronously
                // on the current thread.
                listener.onImageAvailable(imageReader)
            }

            1 -> {
                val surface = target as Surface
                val surfaceTexture = payload as SurfaceTexture
                surface.release()
                surfaceTexture.release()
            }

            2 -> {
                val handler = target as MobileScannerHandler
                // Only the List type is checked here; the elements are forwarded untouched as the
                // data entry.
                val barcodes = payload as List<*>
                // A reply is sent only while handler.s is non-null. Clearing it afterwards means a
                // later branch 2 or 3 on the same handler finds null and sends nothing, so each
                // stored value is answered at most once.
                val result = handler.s
                if (result != null) {
                    // Example: two barcodes yield {name=barcode, data=[b1, b2]}; an empty list is
                    // still sent, as data=[].
                    val dataMap = mapOf<String, Any?>("name" to "barcode", "data" to barcodes)
                    result.success(dataMap)
                }
                handler.s = null
            }

            3 -> {
                val handler = target as MobileScannerHandler
                val errorMessage = payload as String
                val result = handler.s
                if (result != null) {
                    // Uses the same single-use pattern as branch 2, but reports a failure with the
                    // payload string as the message and no details.
                    result.error("MOBILE_SCANNER_BARCODE_ERROR", errorMessage, null)
                }
                handler.s = null
            }

            4 -> {
                val result = target as MethodChannel.Result
                val parameters = payload as MobileScannerStartParameters
                // Width and height are nested under size; every other parameter sits at the top
                // level under its own key.
                val resultMap = mapOf<String, Any?>(
                    "textureId" to parameters.g,
                    "size" to mapOf(
                        "width" to parameters.a, "height" to parameters.b
                    ),
                    "naturalDeviceOrientation" to parameters.c,
                    "handlesCropAndRotation" to parameters.e,
                    "sensorOrientation" to parameters.d,
                    "currentTorchState" to parameters.f,
                    "numberOfCameras" to parameters.h,
                    "cameraDirection" to parameters.i,
                )
                result.success(resultMap)
            }

            5 -> {
                val error = target as Exception
                val result = payload as MethodChannel.Result
                // The is checks run in order, so an exception matching more than one type would
                // get the first code. Any other Exception maps to the generic code. In every case
                // the exception's own message is dropped in favour of the fixed text.
                when (error) {
                    is AlreadyStarted -> {
                        result.error(
                            /* errorCode = */ "MOBILE_SCANNER_ALREADY_STARTED_ERROR",
                            /* errorMessage = */ "The scanner was already started.",
                            /* errorDetails = */ null
                        )
                    }

                    is CameraError -> {
                        result.error(
                            /* errorCode = */ "MOBILE_SCANNER_CAMERA_ERROR",
                            /* errorMessage = */ "An error occurred when opening the camera.",
                            /* errorDetails = */ null
                        )
                    }

                    is NoCamera -> {
                        result.error(
                            /* errorCode = */ "MOBILE_SCANNER_NO_CAMERA_ERROR",
                            /* errorMessage = */ "No cameras available.",
                            /* errorDetails = */ null
                        )
                    }

                    else -> {
                        result.error(
                            /* errorCode = */ "MOBILE_SCANNER_GENERIC_ERROR",
                            /* errorMessage = */ "An unknown error occurred.",
                            /* errorDetails = */ null
                        )
                    }
                }
            }

            6 -> {
                val provider = target as Preview.SurfaceProvider
                val request = payload as SurfaceRequest
                // The provider receives the request synchronously on the thread running this task.
                provider.onSurfaceRequested(request)
            }

            7 -> {
                val listener = target as VitalSignsEnabledListener
                val event = payload as SessionEvent2
                // The event type is not checked here; the cast throws if the data is not a
                // SessionEnabledVitalSigns.
                listener.sessionInfoListener.onEnabledVitalSigns(event.data as SessionEnabledVitalSigns)
            }

            8 -> {
                val executor = target as Executor
                val command = payload as Runnable
                // This only hands the command off; when and on which thread it runs is up to the
                // executor.
                executor.execute(command)
            }

            9 -> {
                val callback = target as ResourcesCompat.FontCallback
                val typeface = payload as Typeface
                callback.onFontRetrieved(typeface)
            }

            10 -> {
                val pictureManager = target as TakePictureManagerImpl
                val request = payload as RequestWithCallback
                pictureManager.e.remove(request)
            }

            11 -> {
                // Both referenced elements must be CoroutineScope instances. refA's scope is
                // cancelled first, and if that cast or cancel throws, refB's scope is not reached.
                val refA = target as Ref.ObjectRef<*>
                val refB = payload as Ref.ObjectRef<*>
                (refA.element as CoroutineScope).cancel()
                (refB.element as CoroutineScope).cancel()
            }

            12 -> {
                val pendingTask = target as androidx.camera.lifecycle.a
                val latch = payload as CountDownLatch
                // The finally counts the latch down even when run() throws, so a thread waiting on
                // the latch is released either way. The exception still propagates out of this
                // run().
                try {
                    pendingTask.run()
                } finally {
                    latch.countDown()
                }
            }

            13 -> {
                val threads = target as UseCaseThreads
                val command = payload as Runnable

                val threadLocal = threads.d
                // The thread-local flag is true only while command.run() executes. remove() in the
                // finally clears it even if the command throws, so the flag does not stay on this
                // pooled thread for later work.
                threadLocal.set(true)
                try {
                    command.run()
                } finally {
                    threadLocal.remove()
                }
            }

            14 -> {
                val metadata = target as UserMetadata

                // Type erasure means the cast checks only that payload is a List, not that its
                // elements are Strings.
                @Suppress("UNCHECKED_CAST")
                val logs = payload as List<String>
                UserMetadata.b(metadata, logs)
            }

            15 -> {
                val notifier = target as FallDetectionNotifier
                val event = payload as SessionEvent2
                // As in branch 7, the event type is not checked; data that is not
                // FallDetectionData makes the cast throw.
                notifier.listener.onFallDetectionData(event.data as FallDetectionData)
            }

            16 -> {
                val videoCapture = target as VideoCapture<*>
                val deferrableSurface = payload as DeferrableSurface
                // Reference identity: only the surface currently held in videoCapture.r triggers the
                // call, so a stale surface arriving late is ignored.
                if (deferrableSurface === videoCapture.r) {
                    videoCapture.M()
                }
            }

            // Branches 17 to 20 each forward the payload unchanged to dispatcher.b. They differ
            // only in the payload type and which callback is invoked.
            17 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                val format = payload as CodecParameters
                dispatcher.b.h(format)
            }

            18 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                val videoSize = payload as VideoSize
                dispatcher.b.onVideoSizeChanged(videoSize)
            }

            19 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                val videoCodecException = payload as Exception
                dispatcher.b.onVideoCodecError(videoCodecException)
            }

            20 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                val decoderName = payload as String
                dispatcher.b.onVideoDecoderReleased(decoderName)
            }

            21 -> {
                val method = target as String
                val arguments = payload as String
                // The callback argument is null, so any reply or error from the Dart side is not
                // observed.
                XgFlutterPlugin.channel.invokeMethod(method, arguments, null)
            }

            22 -> {
                val method = target as String
                // Unlike branch 21, the payload is passed through without a cast, so null or a
                // value of any type reaches invokeMethod.
                val arguments = payload
                XgFlutterPlugin.channel.invokeMethod(method, arguments, null)
            }

            23 -> {
                val notifier = target as SessionInfoNotifier
                val event = payload as SessionEvent2
                val listener = notifier.listener
                val eventType = event.type
                val infoOrError = event.data
                // Events of any type other than WARNING or ERROR are dropped without a call.
                if (eventType == EventType.WARNING) {
                    listener.onWarning(infoOrError as WarningData)
                } else if (eventType == EventType.ERROR) {
                    listener.onError((infoOrError as ErrorData))
                }
            }

            24 -> {
                val notifier = target as SessionStateNotifier
                val event = payload as SessionEvent2
                // Every state, not only TERMINATED, is forwarded to the listener; compare branch
                // 26, which tracks only TERMINATED.
                notifier.listener.onSessionStateChange((event.data as SessionState))
            }

            25 -> {
                val imageBitmap = target as Bitmap
                val imageView = payload as ImageView
                com.braze.images.f.a(imageBitmap, imageView)
            }

            26 -> {
                val analyticsEvent = target as SessionEvent2
                val dispatcher = payload as AnalyticsEventDispatcher

                // Several event types only record fields on the dispatcher, and FINAL_RESULTS
                // later reads those fields into the end event. If FINAL_RESULTS arrives before
                // them, the end event carries whatever the fields held beforehand.
                val eventData = analyticsEvent.data
                val analyticsApi = dispatcher.analyticsApi
                val eventType = analyticsEvent.type

                when (eventType) {
                    EventType.MEASUREMENT_START -> {
                        val measurementInfo = eventData as MeasurementInfo
                        // The measurement duration is what lands in dispatcher.timestamp;
                        // FINAL_RESULTS later passes this field to MeasurementEndEvent.
                        dispatcher.timestamp = measurementInfo.measurementDuration
                        val startEvent = MeasurementStartEvent(
                            measurementInfo.measurementId,
                            measurementInfo.measurementDuration
                        )
                        (analyticsApi as AnalyticsTracker).track(startEvent)
                    }

                    EventType.PPG_DEVICE_INFO -> {
                        val ppgDeviceInfo = eventData as PPGDeviceInfo
                        dispatcher.deviceInfo = ppgDeviceInfo
                    }

                    EventType.LICENSE_INFO -> {
                        // Because of the safe cast, a null or non-LicenseInfo payload sets
                        // sessionId to null instead of throwing. A missing activation info does
                        // the same.
                        val licenseInfo = eventData as? LicenseInfo
                        val activationId =
                            licenseInfo?.licenseActivationInfo?.activationID
                        dispatcher.sessionId = activationId
                    }

                    EventType.ENABLED_VITAL_SIGNS -> {
                        val enabledVitalSigns = eventData as SessionEnabledVitalSigns
                        dispatcher.enabledVitalSigns = enabledVitalSigns
                    }

                    EventType.FINAL_RESULTS -> {
                        val finalResults = eventData as VitalSignsResultEntry
                        val calculationError = finalResults.errorCode
                        // Unlike the fallback branch, the end event is tracked even when errorCode
                        // is set; the code is passed along as calculationError.
                        val endEvent = MeasurementEndEvent(
                            finalResults.results,
                            dispatcher.sessionId,
                            calculationError,
                            dispatcher.deviceInfo,
                            dispatcher.timestamp,
                            dispatcher.enabledVitalSigns
                        )
                        (analyticsApi as AnalyticsTracker).track(endEvent)
                    }

                    EventType.WARNING -> {
                        val warningData = eventData as WarningData
                        val event = SessionWarningEvent(warningData.code)
                        (analyticsApi as AnalyticsTracker).track(event)
                    }

                    EventType.ERROR -> {
                        val error = eventData as ErrorData
                        val event = ErrorEvent(error.code)
                        (analyticsApi as AnalyticsTracker).track(event)
                    }

                    EventType.FALL_DETECTED -> {
                        val fallDetection = eventData as FallDetectionData
                        val event = FallDetectionEvent(fallDetection.time)
                        (analyticsApi as AnalyticsTracker).track(event)
                    }

                    EventType.SESSION_STATE -> {
                        val state = eventData as SessionState
                        // Only TERMINATED produces an event; every other state is ignored here.
                        val isTerminated = state == SessionState.TERMINATED
                        if (isTerminated) {
                            (analyticsApi as AnalyticsTracker).track(SessionTerminatedEvent())
                        }
                    }

                    else -> {

                    }
                }
            }

            27 -> {
                val notifier = target as ImageNotifier
                val event = payload as SessionEvent2
                notifier.listener.onImage(event.data as ImageData)
            }

            28 -> {
                val notifier = target as LicenseInfoDispatcher
                val event = payload as SessionEvent2
                notifier.listener.onLicenseInfo((event.data as LicenseInfo))
            }

            else -> {
                // This branch handles every taskKind not listed above and dispatches by event type
                // to the vital-sign or final-results callback.
                val notifier = target as VitalSignsNotifier
                val event = payload as SessionEvent2
                val listener = notifier.listener
                val type = event.type
                val infoOrError = event.data

                // Example: a VITAL_SIGN event calls onVitalSign once, a FINAL_RESULTS event with a
                // non-null errorCode calls nothing, and other types fall through untouched.
                if (type == EventType.VITAL_SIGN) {
                    listener.onVitalSign(infoOrError as VitalSign)
                } else if (type == EventType.FINAL_RESULTS) {
                    val measurementResults = infoOrError as VitalSignsResultEntry
                    // Final results are only delivered when no error code is set.
                    if (measurementResults.errorCode == null) {
                        listener.onFinalResults(measurementResults.results)
                    }
                }
            }
        }
    }
}
