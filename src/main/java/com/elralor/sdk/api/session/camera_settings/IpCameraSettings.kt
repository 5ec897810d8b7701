package com.elralor.sdk.api.session.camera_settings

import android.util.Size

/** An IP camera at [url], delivering [fps] frames of [imageResolution] a second. */
class IpCameraSettings(
    val url: String,
    val username: String,
    val password: String,
    val fps: Int,
    val imageResolution: Size
) : CameraSettings()
