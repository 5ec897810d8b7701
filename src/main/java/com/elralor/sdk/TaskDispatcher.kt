/*
 * Runs one of many small actions chosen by kind over two untyped arguments, casting each to the
 * type its branch needs. Most kinds forward both arguments to a static or companion method and
 * return its result; others unregister camera availability callbacks, pick a 30 fps range, build
 * an enum descriptor, map alternative JSON names, check stream use cases or handle HTTP/2
 * connection events. Kind 20 creates a kind 21 instance of this class and passes it to
 * TaskQueue.c, so those two branches must stay in step.
 */
package com.elralor.sdk

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.util.Range

import androidx.camera.camera2.adapter.SupportedSurfaceCombination
import androidx.camera.camera2.pipe.CameraMetadata
import androidx.camera.camera2.pipe.compat.ActiveCamera
import androidx.camera.camera2.pipe.compat.Camera2CameraMetadata
import androidx.camera.camera2.pipe.compat.Camera2CameraStatusMonitor
import androidx.camera.core.impl.SurfaceConfig

import com.braze.Braze
import com.braze.BrazeUser
import com.braze.enums.Channel
import com.braze.images.DefaultBrazeImageLoader
import com.braze.models.IPropertiesObject
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import com.braze.storage.BannersDataStoreProvider
import com.braze.storage.ContentCardsDataStoreProvider
import com.braze.storage.DustDataStoreProvider
import com.braze.storage.PushMaxDataStoreProvider
import com.braze.storage.SdkAuthenticationDataStoreProvider
import com.braze.storage.SdkMetadataDataStoreProvider
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer

import java.io.IOException
import java.net.URL

import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.internal.JsonNamesMapKt

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

import org.json.JSONArray

/** Runs one of several small deferred actions, selected by [kind], on [arg1] and [arg2]. */
class TaskDispatcher(
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            // The action's own return value is discarded.
            0 -> {
                (arg1 as ActiveCameraAction).invoke(arg2 as ActiveCamera)
                return Unit
            }
            1 -> {
                // Picks the 30 fps target range with the lowest lower bound, normalizing ranges reported in fps * 1000
                val metadata = arg1 as CameraMetadata
                val ranges = (metadata as Camera2CameraMetadata)
                    .c(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES) as Array<Range<Int>>?
                var range: Range<Int>? = null
                // A null or empty characteristic skips the loop, so the result is null; it is also
                // null when no range has an upper bound of 30 after scaling.
                if (ranges != null && ranges.isNotEmpty()) {
                    for (candidate in ranges) {
                        var upper: Int = candidate.upper
                        var lower: Int = candidate.lower
                        // Each bound is scaled on its own: [15000, 30000] becomes [15, 30], [7,
                        // 30000] becomes [7, 30], and [24, 30] is left unchanged.
                        if (candidate.upper >= 1000) {
                            upper = candidate.upper / 1000
                        }
                        if (candidate.lower >= 1000) {
                            lower = candidate.lower / 1000
                        }
                        val normalized = Range(lower, upper)
                        // The strict comparison keeps the first of several ranges sharing a lower
                        // bound; given [24, 30] then [15, 30], the second wins.
                        if (normalized.upper == 30 && (range == null || normalized.lower < range.lower)) {
                            range = normalized
                        }
                    }
                }
                return range
            }
            // Kinds 2 to 10, 14 to 17, 22, 23 and 25 to 28 cast both arguments to nullable types,
            // so null reaches the callee while a non-null value of the wrong type throws
            // ClassCastException; the callee's result is returned unchanged.
            2 -> return BackgroundInAppMessagePreparer.a(arg1 as IInAppMessageZippedAssetHtml?, arg2 as String?)
            3 -> return BannersDataStoreProvider.d(arg1 as BannersDataStoreProvider?, arg2 as String?)
            4 -> return Braze.U(arg1 as Braze?, arg2 as Context?)
            5 -> return BrazeActionParser.j(arg1 as Channel?, arg2 as Uri?)
            6 -> return BrazeImageUtils.t(arg1 as URL?, arg2 as BitmapFactory.Options?)
            7 -> return BrazeImageUtils.j(arg1 as String?, arg2 as Exception?)
            8 -> return BrazeImageUtils.b(arg1 as Uri?, arg2 as BitmapFactory.Options?)
            9 -> return BrazePushReceiver.Companion.y(arg1 as String?, arg2 as Intent?)
            10 -> return BrazeUser.B(arg1 as String?, arg2 as JSONArray?)
            // Kinds 11 and 13 behave identically: arg2 is removed from arg1's availability
            // callbacks and Unit is returned.
            11 -> {
                (arg1 as CameraManager).unregisterAvailabilityCallback(arg2 as CameraManager.AvailabilityCallback)
                return Unit
            }
            // Unregisters from the manager held in the monitor's c field rather than from an
            // argument.
            12 -> {
                (arg1 as Camera2CameraStatusMonitor).c
                    .unregisterAvailabilityCallback(arg2 as CameraManager.AvailabilityCallback)
                return Unit
            }
            13 -> {
                (arg1 as CameraManager).unregisterAvailabilityCallback(arg2 as CameraManager.AvailabilityCallback)
                return Unit
            }
            14 -> return ContentCardsDataStoreProvider.d(arg1 as ContentCardsDataStoreProvider?, arg2 as String?)
            15 -> return DefaultBrazeImageLoader.b(arg1 as String?, arg2 as DefaultBrazeImageLoader?)
            16 -> return DefaultBrazeImageLoader.d(arg1 as Map.Entry<*, *>?, arg2 as Uri?)
            17 -> return DustDataStoreProvider.d(arg1 as DustDataStoreProvider?, arg2 as String?)
            18 -> {
                // Reuses serializer.b when set; otherwise builds an EnumDescriptor sized to
                // serializer.a and calls k with each entry's name and false, in array order. The
                // built descriptor is returned without being stored in serializer.b.
                val serializer = arg1 as EnumSerializer<*>
                val serialName = arg2 as String
                var descriptor: PluginGeneratedSerialDescriptor? = serializer.b
                if (descriptor == null) {
                    val values = serializer.a
                    descriptor = EnumDescriptor(serialName, values.size)
                    for (value in values) {
                        descriptor.k(value.name, false)
                    }
                }
                return descriptor
            }
            19 -> {
                val connection = arg1 as Http2Connection
                val stream = arg2 as Http2Stream
                // An IOException from connection.a.b is logged through Platform.b.j with
                // connection.c in the message, then the stream's e is called with PROTOCOL_ERROR;
                // a second IOException there is dropped, so the branch still returns Unit.
                try {
                    connection.a.b(stream)
                } catch (e: IOException) {
                    Platform.b.j(4, "Http2Connection.Listener failure for ${connection.c}", e)
                    try {
                        stream.e(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                return Unit
            }
            20 -> {
                val reader = arg1 as Http2Connection.ReaderRunnable
                val settings = arg2 as Settings
                // The shared holder lets the kind 21 task created below read the same merged
                // Settings object that is assigned to connection.r.
                val peerSettings = Ref.ObjectRef<Settings>()
                val connection = reader.`this$0`
                var delta = 0L
                var streams: Array<Http2Stream>? = null
                // Locks are taken in the order connection.w, then connection; code that takes them
                // in the reverse order could deadlock against this branch.
                synchronized(connection.w) {
                    synchronized(connection) {
                        val previous = connection.r
                        // merged starts empty, is given the previous connection.r first and the
                        // incoming settings second, and then replaces connection.r.
                        val merged = Settings()
                        merged.b(previous)
                        merged.b(settings)
                        peerSettings.element = merged
                        // delta is the change in a() from previous to merged; if a() goes from 100
                        // to 150, delta is 50.
                        delta = merged.a().toLong() - previous.a()
                        // Streams are copied under the lock only when delta is nonzero and
                        // connection.b has entries; otherwise the stream loop below does nothing.
                        if (delta != 0L && !connection.b.isEmpty()) {
                            streams = connection.b.values.toTypedArray()
                        }
                        connection.r = peerSettings.element
                        // The kind 21 follow-up goes to TaskQueue.c with connection.j and a name
                        // built from connection.c while both locks are held and after connection.r
                        // is updated.
                        TaskQueue.c(
                            connection.j,
                            "${connection.c} onSettings",
                            TaskDispatcher(21, connection, peerSettings),
                        )
                    }
                    // connection.w.a runs with only connection.w still locked; an IOException
                    // there goes to connection.a with PROTOCOL_ERROR for both codes.
                    try {
                        connection.w.a(peerSettings.element)
                    } catch (e: IOException) {
                        val errCode = ErrorCode.PROTOCOL_ERROR
                        connection.a(errCode, errCode, e)
                    }
                }
                // Stream updates run after both connection locks are released, each under that
                // stream's own monitor; with delta 50 each copied stream's e grows by 50 and its
                // waiters are woken, while a negative delta shrinks e without waking anyone.
                val pending = streams
                if (pending != null) {
                    for (stream in pending) {
                        synchronized(stream) {
                            stream.e += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                return Unit
            }
            21 -> {
                val connection = arg1 as Http2Connection
                val peerSettings = arg2 as Ref.ObjectRef<*>
                // arg2 must be the Ref.ObjectRef built by kind 20, so connection.a.a receives the
                // merged settings.
                connection.a.a(connection, peerSettings.element as Settings)
                return Unit
            }
            22 -> return IPropertiesObject.b(arg1 as String?, arg2 as IPropertiesObject?)
            23 -> return IntentUtils.b(arg1 as ComponentName?, arg2 as Intent?)
            24 -> {
                // Maps every alternative JSON name to its element index, rejecting duplicates
                val descriptor = arg1 as SerialDescriptor
                val json = arg2 as Json
                val map = LinkedHashMap<String, Int>()
                JsonNamesMapKt.d(descriptor, json)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    val annotations = descriptor.getElementAnnotations(index)
                    val matches = ArrayList<Any>()
                    for (annotation in annotations) {
                        if (annotation is JsonNames) {
                            matches.add(annotation)
                        }
                    }
                    // Only an element with exactly one JsonNames annotation contributes names;
                    // elements with none or several are skipped.
                    val names = (if (matches.size == 1) matches[0] else null) as JsonNames?
                    if (names != null) {
                        for (name in names.names) {
                            val type = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // A name already mapped, by an earlier element or earlier in the same
                            // list, throws; if elements 0 and 2 both list "id", processing element
                            // 2 throws and names both elements.
                            if (map.containsKey(name)) {
                                throw JsonException(
                                    "The suggested name '$name' for $type ${descriptor.getElementName(index)}" +
                                        " is already one of the names for $type " +
                                        "${descriptor.getElementName(map.getValue(name))} in $descriptor"
                                )
                            }
                            map[name] = index
                        }
                    }
                }
                // With no names the shared empty map is returned; otherwise the LinkedHashMap
                // keeps names in element order.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            25 -> return PushMaxDataStoreProvider.d(arg1 as PushMaxDataStoreProvider?, arg2 as String?)
            26 -> return SdkAuthenticationDataStoreProvider.d(
                arg1 as SdkAuthenticationDataStoreProvider?,
                arg2 as String?,
            )
            27 -> return SdkMetadataDataStoreProvider.d(arg1 as SdkMetadataDataStoreProvider?, arg2 as String?)
            28 -> return StepData.e(arg1 as IntRange?, arg2 as StepData?)
            else -> {
                // True when every surface config's stream use case is advertised by the camera
                val combination = arg1 as SupportedSurfaceCombination
                val surfaceConfigs = arg2 as List<*>
                val cameraMetadata = combination.a
                var supported = false
                // Below API 33, or when the characteristic is null or empty, the result stays
                // false without looking at surfaceConfigs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val streamUseCases = (cameraMetadata as Camera2CameraMetadata)
                        .c(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES) as LongArray?
                    if (streamUseCases != null && streamUseCases.isNotEmpty()) {
                        val availableStreamUseCases = HashSet<Long>()
                        for (streamUseCase in streamUseCases) {
                            availableStreamUseCases.add(streamUseCase)
                        }
                        // Each config's c.a() must be in the set; all returns true for an empty
                        // list, so an empty surfaceConfigs counts as supported whenever the camera
                        // reports any use case.
                        supported = surfaceConfigs.all { availableStreamUseCases.contains((it as SurfaceConfig).c.a()) }
                    }
                }
                return supported
            }
        }
    }
}
