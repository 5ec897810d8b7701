/*
 * Builds the analytics event recorded when a session is created. The JSON is built once, in the
 * property initializer, so it captures the arguments as they were at construction; no constructor
 * parameter is kept as a property. Enum settings are written by name. A null argument, or a null
 * user or licence, yields JSON null under the same key, so every key is always present.
 */
package com.elralor.sdk

import com.elralor.sdk.api.images.DeviceOrientation
import com.elralor.sdk.api.license.LicenseDetails
import com.elralor.sdk.api.session.CameraLocation
import com.elralor.sdk.api.session.user_info.UserInformation
import com.elralor.sdk.session.MeasurementMode

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The analytics event of a session being created: how it was built. A setting a session kind does
 * not have is null and written as JSON null; the licence key is left out.
 */
class SessionCreatedEvent(
    mode: MeasurementMode,
    userInfo: UserInformation?,
    licenseInfo: LicenseDetails?,
    reportLogs: Boolean?,
    userDefinedOrientation: DeviceOrientation?,
    strictMeasurementGuidance: Boolean?,
    hasImageListener: Boolean?,
    hasHrListener: Boolean?,
    hasHrvListener: Boolean?,
    hasPpgDeviceInfoListener: Boolean? = null,
    hasFallDetection: Boolean? = null,
    cameraPosition: CameraLocation?,
) : MeasurementEvent {
    override val type: AnalyticsEventType = AnalyticsEventType.SESSION_CREATED

    /**
     * hasPpgDeviceInfoListener and hasFallDetection have defaults, but cameraPosition after them
     * has none, so callers that omit the two must pass cameraPosition by name.
     */
    override val json: JsonObject = buildJsonObject {
        put("measurementMode", mode.name)
        put("productId", licenseInfo?.productId)
        // With userInfo null, every field from sex through smokingStatus is written as JSON null.
        put("sex", userInfo?.sex?.name)
        put("age", userInfo?.age)
        put("weight", userInfo?.weight)
        put("height", userInfo?.height)
        put("smokingStatus", userInfo?.smokingStatus?.name)
        put("reportLogs", reportLogs)
        put("userDefinedOrientation", userDefinedOrientation?.name)
        put("strictMeasurementGuidance", strictMeasurementGuidance)
        put("hasImageListener", hasImageListener)
        put("hasHrListener", hasHrListener)
        put("hasHrvListener", hasHrvListener)
        put("hasPpgDeviceInfoListener", hasPpgDeviceInfoListener)
        put("hasFallDetection", hasFallDetection)
        put("cameraPosition", cameraPosition?.name)
    }
}
