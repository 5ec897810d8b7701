/*
 * Runs one single-target operation chosen by an integer kind and returns whatever the called
 * function produces, after casting the stored target to the type that kind needs. Most kinds
 * forward straight to one library function. A few build a value in place, such as a share provider
 * authority or a stream configuration map.
 */
package com.elralor.sdk

import android.content.pm.ResolveInfo
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap

import androidx.camera.camera2.adapter.ZslControlImpl
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk
import androidx.camera.camera2.compat.workaround.UseTorchAsFlashImpl
import androidx.camera.camera2.pipe.compat.Camera2CameraMetadata

import com.braze.enums.DeviceKey
import com.braze.storage.PushDeliveryDataStoreProvider
import com.braze.storage.SdkEnablementDataStoreProvider
import com.braze.storage.TriggerAssetDataStoreProvider
import com.braze.ui.actions.UriAction
import com.google.android.gms.tasks.Task
import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.UuidGenerator

import dev.fluttercommunity.plus.share.Share

import java.io.File
import java.util.concurrent.Executor

import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt

import org.json.JSONArray

/** Deferred call whose work is picked by [kind] and applied to [target]. */
class DispatchingThunk(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : () -> Any? {
    /**
     * Any kind above 28 or below 0 falls to the last branch and treats target as a Task. A target
     * of the wrong type for its kind throws ClassCastException here.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ProcessDataManagerImpl.c(target as UuidGenerator)
        1 -> PushDeliveryDataStoreProvider.d(target as PushDeliveryDataStoreProvider)
        2 -> SdkEnablementDataStoreProvider.d(target as SdkEnablementDataStoreProvider)
        3 -> {
            val serialDescriptorImpl = target as SerialDescriptorImpl
            // The descriptor is passed together with its own k field.
            PluginGeneratedSerialDescriptorKt.a(serialDescriptorImpl, serialDescriptorImpl.k)
        }
        4 -> {
            val share = target as Share
            // Uses share.b and falls back to share.a when b is null; a package named app.demo
            // yields app.demo.flutter.share_provider.
            MiscHelpers.concat(
                (share.b ?: share.a).packageName,
                ".flutter.share_provider"
            )
        }
        // The provider is itself called, and its result is cast to Executor.
        5 -> {
            (target as ExecutorProvider).invoke() as Executor
        }
        6 -> TriggerAssetDataStoreProvider.d(target as TriggerAssetDataStoreProvider)
        7 -> UriAction.d(target as ResolveInfo)
        // Returns the answer of the quirk set from a.a() for the ultra-wide flash quirk.
        8 -> {
            (target as UseTorchAsFlashImpl).a.a()
                .a(UltraWideFlashCaptureUnderexposureQuirk::class.java)
        }
        // A missing stream configuration map ends in IllegalStateException with the message
        // Required value was null. rather than a null return.
        9 -> {
            ((target as ZslControlImpl).a as Camera2CameraMetadata).c(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
            ) as StreamConfigurationMap? ?: error("Required value was null.")
        }
        // From here on, each kind forwards target to one function. Kinds 16 and 17, 18 and 19, and
        // 24 and 26 share a receiver but pass different argument types, so their numbers cannot be
        // swapped.
        10 -> com.braze.models.outgoing.event.a.b(target as com.braze.models.q)
        11 -> com.braze.events.a.a(target as com.braze.events.e)
        // Kind 12 needs an array of File, not a list.
        12 -> com.braze.triggers.managers.a.a(target as Array<File>)
        13 -> com.braze.managers.b.a(target as com.braze.managers.b)
        14 -> com.braze.requests.framework.b.a(target as com.braze.requests.framework.h)
        15 -> com.braze.requests.util.b.a(target as com.braze.requests.util.b)
        16 -> com.braze.managers.b0.b(target as com.braze.models.dust.e)
        17 -> com.braze.managers.b0.a(target as com.braze.models.dust.d)
        18 -> com.braze.managers.b1.a(target as com.braze.managers.x0)
        19 -> com.braze.managers.b1.a(target as com.braze.events.internal.t)
        // Kind 20 takes a raw JSONArray.
        20 -> com.braze.triggers.utils.c.b(target as JSONArray)
        21 -> com.braze.requests.framework.queue.d.a(target as com.braze.requests.m)
        22 -> com.braze.requests.framework.e.a(target as com.braze.requests.framework.g)
        23 -> com.braze.triggers.actions.f.a(target as com.braze.triggers.actions.f)
        24 -> com.braze.triggers.managers.f.a(target as com.braze.triggers.actions.g)
        25 -> com.braze.requests.framework.f.b(target as com.braze.models.response.a)
        26 -> com.braze.triggers.managers.f.e(target as com.braze.triggers.actions.h)
        27 -> com.braze.dispatch.g.a(target as com.braze.storage.c1)
        28 -> com.braze.models.outgoing.g.a(target as DeviceKey)
        else -> com.braze.managers.g0.a(target as Task<*>)
    }
}
