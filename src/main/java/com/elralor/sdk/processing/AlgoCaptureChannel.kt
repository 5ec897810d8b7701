/*
 * Carries one capture metric's raw value, normalized value and status together.
 */
package com.elralor.sdk.processing

import com.elralor.sdk.api.images.capture_data.CaptureMetricStatus

internal data class AlgoCaptureChannel(
    val raw: Double,
    val normalized: Double,
    val status: CaptureMetricStatus,
)
