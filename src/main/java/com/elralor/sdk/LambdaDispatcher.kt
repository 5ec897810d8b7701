/*
 * Runs one of many small, unrelated callbacks behind a single Function1 type, so one instance
 * always takes the same branch. Some branches ignore input and return null, true or Unit. Others
 * cast input to the type their branch expects and hand it to a library helper, or return it
 * unchanged.
 */
package com.elralor.sdk

import android.util.Log
import androidx.camera.camera2.impl.Camera2Logger
import androidx.camera.camera2.pipe.core.Debug
import androidx.camera.core.Logger
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry
import androidx.camera.video.internal.config.FormatComboRegistry
import androidx.datastore.core.CorruptionException
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface
import com.google.firebase.sessions.FirebaseSessionsComponent
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.`JsonElementSerializersKt$defer$1`
import kotlinx.serialization.json.internal.StringOpsKt

/**
 * Single function object that runs one of several small callbacks, selected by [caseId].
 */
class LambdaDispatcher(val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Any caseId outside 0 to 25, negatives included, falls to the last branch, which casts
        // input to File. Hard casts there and in cases 0, 6, 8, 14, 15 and 22 throw when input is
        // null or of another type.
        return when (caseId) {
            0 -> BannerJavascriptInterface.i(input as Double)
            1 -> null
            2 -> true
            // A safe cast, as in case 7: input of another type returns null instead of throwing.
            3 -> input as? CoroutineDispatcher
            4 -> Debug.b(input)
            5 -> null
            6 -> {
                val scope = input as FormatComboRegistry.Builder.ContainerScope
                // Three literal MIME type strings come first, then four registry fields, all
                // passed with the registry's i value; the branch returns Unit.
                val list = arrayListOf(
                    "video/avc", "video/mp4v-es", "video/3gpp",
                    DynamicRangeFormatComboRegistry.b, DynamicRangeFormatComboRegistry.e,
                    DynamicRangeFormatComboRegistry.f, DynamicRangeFormatComboRegistry.g
                )
                scope.a(list, DynamicRangeFormatComboRegistry.i.value)
                Unit
            }
            7 -> input as? ExecutorCoroutineDispatcher
            8 -> FirebaseSessionsComponent.MainModule.Companion.c(input as CorruptionException)
            9 -> {
                // The message is logged only when this check returns true, and the branch returns
                // Unit either way, as case 10 does.
                if (Logger.e(3, "CXCP")) {
                    Log.d(Camera2Logger.a, "setTorchIfRequired: torch control completed")
                }
                Unit
            }
            10 -> {
                if (Logger.e(3, "CXCP")) {
                    Log.d(Camera2Logger.a, "setExternalFlashAeModeAsync: state3AControl.updateSignal completed")
                }
                Unit
            }
            11 -> input
            12 -> Unit
            13 -> Unit
            14 -> {
                val builder = input as ClassSerialDescriptorBuilder
                // Five element names are added in this order, each paired with a
                // `JsonElementSerializersKt$defer$1` built around DescriptorSupplier ids 6 to 9 or
                // one other supplier.
                ClassSerialDescriptorBuilder.a(builder, "JsonPrimitive", `JsonElementSerializersKt$defer$1`(DescriptorSupplier(6)))
                ClassSerialDescriptorBuilder.a(builder, "JsonNull", `JsonElementSerializersKt$defer$1`(DescriptorSupplier(7)))
                ClassSerialDescriptorBuilder.a(builder, "JsonLiteral", `JsonElementSerializersKt$defer$1`(kotlinx.serialization.json.a()))
                ClassSerialDescriptorBuilder.a(builder, "JsonObject", `JsonElementSerializersKt$defer$1`(DescriptorSupplier(8)))
                ClassSerialDescriptorBuilder.a(builder, "JsonArray", `JsonElementSerializersKt$defer$1`(DescriptorSupplier(9)))
                Unit
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val entry = input as Map.Entry<String, JsonElement>
                // StringOpsKt.a writes the key into the builder, then a colon and the value's
                // string form are appended, and the joined string is returned.
                val builder = StringBuilder()
                StringOpsKt.a(entry.key, builder)
                builder.append(':').append(entry.value).toString()
            }
            16 -> ProcessCameraProvider.c
            17 -> Unit
            18 -> true
            // Returns true only for null input, while cases 2 and 18 return true for any input.
            19 -> input == null
            20 -> Unit
            21 -> Unit
            22 -> (input as UseCase).i
            23 -> null
            24 -> null
            25 -> null
            else -> com.braze.triggers.managers.a.a(input as File)
        }
    }
}
