/*
 * Holds an accelerometer's id, device type and sample rate, and wraps its force range in
 * AccelerometerMetadata for JSON output.
 */
package com.elralor.sdk.ppg_data

import com.elralor.sdk.AccelerometerMetadata
import com.elralor.sdk.ppg_data.ppg_device.PPGDeviceType
import org.json.JSONObject

internal class AccelerometerConfig(
    val iD: String,
    val type: PPGDeviceType,
    val sampleRate: Double,
    forceRange: Int
) {

    private val mMetadata = AccelerometerMetadata(forceRange)

    /**
     * Only the force range reaches the JSON; id, type and sample rate are left out.
     */
    fun getMetadataJson(): String {
        val metadataJson = JSONObject()
        metadataJson.put("ForceRange", mMetadata.forceRange)
        return metadataJson.toString()
    }
}
