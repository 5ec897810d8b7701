/*
 * Holds a gyroscope's id, device type and sample rate, and wraps its velocity range in
 * GyroscopeMetadata for JSON output.
 */
package com.elralor.sdk.ppg_data

import com.elralor.sdk.GyroscopeMetadata
import com.elralor.sdk.ppg_data.ppg_device.PPGDeviceType
import org.json.JSONObject

internal class GyroscopeConfig(
    val iD: String,
    val type: PPGDeviceType,
    val sampleRate: Double,
    velocityRange: Int
) {

    private val mMetadata = GyroscopeMetadata(velocityRange)

    /**
     * Each read builds a new JSON string whose single key is VelocityRange.
     */
    val metadataJson: String
        get() {
            val metadataJson = JSONObject()
            metadataJson.put("VelocityRange", mMetadata.velocityRange)
            return metadataJson.toString()
        }
}
