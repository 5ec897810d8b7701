/*
 * Holds the face measurements for a capture: its bounding rectangle, points keyed by
 * CaptureLandmark, and yaw, roll, pitch and alignment, each as a metric with its own status.
 */
package com.elralor.sdk.api.images.capture_data

import android.graphics.Point
import android.graphics.Rect
import java.io.Serializable

data class CaptureFaceData(
    val roi: Rect,
    val landmarks: Map<CaptureLandmark, Point>,
    val yaw: CaptureMetric,
    val roll: CaptureMetric,
    val pitch: CaptureMetric,
    val verticalAlignment: CaptureMetric,
    val horizontalAlignment: CaptureMetric
) : Serializable
