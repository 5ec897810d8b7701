/*
 * Grades one CaptureMetric as valid, warning or error.
 */
package com.elralor.sdk.api.images.capture_data

enum class CaptureMetricStatus {
    VALID,
    WARNING,
    ERROR
}
