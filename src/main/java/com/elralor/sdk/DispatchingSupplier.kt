/*
 * Holds three deferred computations behind one Function0, chosen by kind: 0 assembles an
 * EncoderProfilesResolver from a camera's encoder-profile provider, 1 builds object descriptors
 * for enum entries, and any other kind issues an HTTP/2 call with a stream id and error code. The
 * fields are untyped, so each branch casts first, intValue and second as it needs, and a mismatch
 * throws ClassCastException only when invoke runs.
 */
package com.elralor.sdk

import androidx.camera.core.CameraInfo
import androidx.camera.core.DynamicRange
import androidx.camera.core.Logger
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.video.CapabilitiesByQuality
import androidx.camera.video.EncoderProfilesResolver
import androidx.camera.video.Quality
import androidx.camera.video.internal.BackupHdrProfileEncoderProfilesProvider
import androidx.camera.video.internal.compat.quirk.DeviceQuirks
import androidx.camera.video.internal.encoder.VideoEncoderInfo
import androidx.camera.video.internal.workaround.DefaultEncoderProfilesProvider
import androidx.camera.video.internal.workaround.QualityAddedEncoderProfilesProvider
import androidx.camera.video.internal.workaround.QualityResolutionModifiedEncoderProfilesProvider
import androidx.camera.video.internal.workaround.QualityValidatedEncoderProfilesProvider

import java.io.IOException

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.EnumDescriptor

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

/** Builds or runs one of several deferred values, selected by [kind], from [first], [intValue] and [second]. */
class DispatchingSupplier(
    @JvmField val first: Any?,
    @JvmField val intValue: Int,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {

    /**
     * Stores serialName as first, count as intValue and descriptor as second, and fixes kind to 1.
     */
    constructor(count: Int, serialName: String, descriptor: EnumDescriptor) : this(serialName, count, descriptor, 1)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val cameraInfo = first as CameraInfo
                val source = intValue
                val finder = second as VideoEncoderInfo.Finder
                val cameraInfoInternal = cameraInfo as CameraInfoInternal
                // Only a source of exactly 2 selects mode 2; any other value uses mode 1, and the
                // same mode is later handed to the resolver.
                val mode = if (source == 2) 2 else 1
                var provider: EncoderProfilesProvider = cameraInfoInternal.encoderProfilesProvider
                if (mode == 2) {
                    // In mode 2 the camera's own provider is kept as is when o() is true and
                    // replaced by EMPTY otherwise; none of the wrappers below apply.
                    if (!cameraInfoInternal.o()) {
                        provider = EncoderProfilesProvider.EMPTY
                    }
                } else {
                    val qualities = CapabilitiesByQuality(provider, mode).a.keys
                    // The key set is copied into a list only to test emptiness; if the camera
                    // provider yields no quality for this mode, a default provider built for three
                    // fixed qualities replaces it before wrapping.
                    if (ArrayList(qualities).isEmpty()) {
                        Logger.f(
                            "EncoderProfilesResolver",
                            "Camera EncoderProfilesProvider doesn't contain any supported Quality."
                        )
                        val fallbackQualities = listOf(Quality.c, Quality.b, Quality.a)
                        provider = DefaultEncoderProfilesProvider(cameraInfoInternal, fallbackQualities, finder)
                    }
                    // Each wrapper takes the previous one as its base, in a fixed order:
                    // quality-added, resolution-modified, the optional backup HDR layer, then
                    // quality-validated, which sees every earlier adjustment.
                    val quirks = DeviceQuirks.getAll()
                    val qualityAdded = QualityAddedEncoderProfilesProvider(provider, quirks, cameraInfoInternal, finder)
                    val resolutionModified = QualityResolutionModifiedEncoderProfilesProvider(qualityAdded, quirks)
                    var chained: EncoderProfilesProvider = resolutionModified
                    val dynamicRanges = cameraInfoInternal.supportedDynamicRanges
                    // Adds a backup HDR profile when a 10-bit range with encoding 3 is supported
                    if (dynamicRanges.any { (it as DynamicRange).a == 3 && it.b == 10 }) {
                        chained = BackupHdrProfileEncoderProfilesProvider(resolutionModified, finder)
                    }
                    provider = QualityValidatedEncoderProfilesProvider(chained, cameraInfoInternal, quirks)
                }
                return EncoderProfilesResolver(provider, mode, cameraInfoInternal.supportedDynamicRanges)
            }
            1 -> {
                val count = intValue
                val serialName = first as String
                val descriptor = second as EnumDescriptor
                // One descriptor per index below count; with serialName "Color" and "RED" at
                // descriptor.e[i] the name is "Color.RED". count must not exceed the size of
                // descriptor.e, or indexing throws.
                val descriptors = arrayOfNulls<SerialDescriptor>(count)
                for (i in 0 until count) {
                    descriptors[i] = SerialDescriptorsKt.b(
                        serialName + "." + descriptor.e[i],
                        StructureKind.OBJECT,
                        arrayOf<SerialDescriptor>(),
                    )
                }
                return descriptors
            }
            else -> {
                val connection = first as Http2Connection
                val streamId = intValue
                val errorCode = second as ErrorCode
                // Only IOException is caught; it is handed to connection.a with PROTOCOL_ERROR as
                // both codes instead of propagating, and Unit is still returned.
                try {
                    connection.w.j(streamId, errorCode)
                } catch (e: IOException) {
                    val code = ErrorCode.PROTOCOL_ERROR
                    connection.a(code, code, e)
                }
                return Unit
            }
        }
    }
}
