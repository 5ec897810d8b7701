/*
 * Groups the face, device and environment measurements of one capture with its overall validity.
 */
package com.elralor.sdk.api.images.capture_data

import java.io.Serializable

data class CaptureData(
    val face: CaptureFaceData,
    val device: CaptureDeviceData,
    val environment: CaptureEnvironmentData,
    val validity: CaptureValidity
) : Serializable
