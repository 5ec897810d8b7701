package com.elralor.sdk.frames.camera

import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import com.elralor.sdk.api.images.DeviceOrientation
import com.elralor.sdk.api.session.CameraLocation
import com.elralor.sdk.session.MeasurementMode

/**
 * One camera's capture settings, as its frame source and the processing core read them.
 * [metadataKeys] names the capture metadata columns; [characteristics] is null for USB and IP
 * cameras.
 */
class CameraConfig(
    val cameraId: String,
    val cameraType: CameraType,
    val fps: Int,
    val location: CameraLocation,
    val frameResolution: Size,
    val pixelDataSize: Int,
    val metadataKeys: String,
    val measurementMode: MeasurementMode,
    val deviceOrientation: DeviceOrientation,
    val characteristics: CameraCharacteristics?
)
