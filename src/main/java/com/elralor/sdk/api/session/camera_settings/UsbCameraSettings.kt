package com.elralor.sdk.api.session.camera_settings

import android.util.Size

/** A USB camera, delivering frames of [imageResolution]. */
class UsbCameraSettings(val imageResolution: Size) : CameraSettings()
