/*
 * Defers a camera capture-buffer-lost notification. The session, request, surface and frame number
 * are captured at construction and passed unchanged to the wrapped container's callback when the
 * task runs, for example on an executor.
 */
package com.elralor.sdk

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.view.Surface

import androidx.camera.camera2.adapter.CameraUseCaseAdapter

/**
 * Runnable that calls [CameraCaptureSession.CaptureCallback.onCaptureBufferLost]
 * on the wrapped callback when run.
 */
class CaptureBufferLostTask(
    val callback: CameraUseCaseAdapter.CaptureCallbackContainer,
    val session: CameraCaptureSession,
    val request: CaptureRequest,
    val surface: Surface,
    val frameNumber: Long
) : Runnable {
    override fun run() {
        callback.a.onCaptureBufferLost(session, request, surface, frameNumber)
    }
}
