/*
 * Groups one frame's capture channels for face pose, alignment, distance, device pitch and
 * lighting; any channel may be null.
 */
package com.elralor.sdk.processing

internal data class AlgoFrameCaptureMetrics(
    val faceYaw: AlgoCaptureChannel?,
    val faceRoll: AlgoCaptureChannel?,
    val facePitch: AlgoCaptureChannel?,
    val verticalAlignment: AlgoCaptureChannel?,
    val horizontalAlignment: AlgoCaptureChannel?,
    val distance: AlgoCaptureChannel?,
    val devicePitch: AlgoCaptureChannel?,
    val lighting: AlgoCaptureChannel?,
)
