/*
 * Builds the analytics payload sent when a measurement ends, reading all constructor arguments
 * once into a JSON object at construction time. The companion's reflective lookup turns each
 * numeric vital-sign constant into a key, which is used for both per-sign presence flags and
 * confidence fields. Per-sign entries are written only when no calculation error is given.
 */
package com.elralor.sdk

import com.elralor.sdk.api.SessionEnabledVitalSigns
import com.elralor.sdk.api.ppg_device_scanner.PPGDeviceInfo
import com.elralor.sdk.api.vital_signs.VitalSignTypes
import com.elralor.sdk.api.vital_signs.VitalSignsResults
import com.elralor.sdk.api.vital_signs.vitals.VitalSignMeanRRI
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPRQ
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPulseRate
import com.elralor.sdk.api.vital_signs.vitals.VitalSignRRI
import com.elralor.sdk.api.vital_signs.vitals.VitalSignRespirationRate
import com.elralor.sdk.api.vital_signs.vitals.VitalSignSDNN

import java.util.Locale

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class MeasurementEndEvent(
    finalResults: VitalSignsResults,
    activationId: String?,
    calculationError: Int?,
    deviceInfo: PPGDeviceInfo?,
    requestedDuration: Long?,
    enabledSigns: SessionEnabledVitalSigns?
) : MeasurementEvent {
    companion object {
        // Finds the VitalSignTypes constant holding this value and turns its field name into a JSON key.
        @JvmStatic
        fun findVitalSignName(vitalSign: Long): String? {
            // Scans every declared field on each call, and the builder below calls this twice for
            // each enabled sign.
            val fields = VitalSignTypes::class.java.declaredFields

            for (field in fields) {
                try {
                    // Only primitive long fields are compared, and getLong(null) reads them as
                    // statics, so if two constants share a value the first field found wins.
                    if (field.type == java.lang.Long.TYPE && field.getLong(null) == vitalSign)
                        return FieldNameFormatter.format(field.name)
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
            // Callers skip a sign when this is null.
            return null
        }
    }

    override val type: AnalyticsEventType = AnalyticsEventType.MEASUREMENT_END

    override val json: JsonObject = buildJsonObject {
        // A null activationId is still written, as JSON null.
        put("activationId", activationId)

        // The presence of "error" also suppresses every vital-sign key below.
        if (calculationError != null) put("error", calculationError)
        put("measurementDuration", finalResults.measurementDuration)
        put("measurementRequestedDuration", requestedDuration)

        if (calculationError == null) {
            VitalSignTypes.all().forEach { vitalSign ->
                if (enabledSigns != null && enabledSigns.isEnabled(vitalSign)) {
                    val name = findVitalSignName(vitalSign) ?: return@forEach
                    // An enabled sign with no final result gets false rather than being omitted.
                    put(name, finalResults.getResult(vitalSign) != null)
                }
            }

            // confidence
            VitalSignTypes.all().forEach { vitalSign ->
                if (enabledSigns != null && enabledSigns.isEnabled(vitalSign)) {
                    val name = findVitalSignName(vitalSign) ?: return@forEach
                    val confidenceName = "${name}Confidence"
                    // Unlike the flag above, a sign without a result gets no confidence key at
                    // all.
                    val result = finalResults.getResult(vitalSign) ?: return@forEach

                    // Other result types, or a null confidence or level, yield null and so no key.
                    val level: String? = when (result) {
                        is VitalSignPulseRate -> result.confidence?.level?.name
                        is VitalSignRespirationRate -> result.confidence?.level?.name
                        is VitalSignPRQ -> result.confidence?.level?.name
                        is VitalSignMeanRRI -> result.confidence?.level?.name
                        is VitalSignSDNN -> result.confidence?.level?.name
                        is VitalSignRRI -> result.confidence?.level?.name
                        else -> null
                    }

                    if (level != null) {
                        // Locale.ROOT keeps the lowercased name the same on every device locale.
                        put(confidenceName, level.lowercase(Locale.ROOT))
                    }
                }
            }
        }

        // Unlike activationId, this key is left out entirely when there is no device.
        if (deviceInfo != null)
            put("ppgDeviceFirmware", deviceInfo.version)
    }
}
