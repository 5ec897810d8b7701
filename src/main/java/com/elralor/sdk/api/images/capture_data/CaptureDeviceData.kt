/*
 * Holds the device measurements for a capture. Pitch may be absent, but distance is always
 * present.
 */
package com.elralor.sdk.api.images.capture_data

import java.io.Serializable

data class CaptureDeviceData(
    val pitch: CaptureMetric?,
    val distance: CaptureMetric
) : Serializable
