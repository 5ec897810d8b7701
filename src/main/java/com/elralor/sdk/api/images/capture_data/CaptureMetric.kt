/*
 * Pairs a measured value with the status judged for it.
 */
package com.elralor.sdk.api.images.capture_data

import java.io.Serializable

data class CaptureMetric(
    val value: Double,
    val status: CaptureMetricStatus
) : Serializable
