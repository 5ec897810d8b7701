/*
 * Adapts a network camera, driven through native functions in the camera_devices library, to
 * FrameSource. open hands the URL and credentials to native code, which reports errors through
 * onAlertReceived and frames through onArrayReceived. Each frame is stamped with seconds since
 * setActive(true) and passed to consumers.
 */
package com.elralor.sdk.frames.ip_camera

import android.content.Context
import com.elralor.sdk.CameraFrame
import com.elralor.sdk.FrameSourceState
import com.elralor.sdk.FrameSource
import com.elralor.sdk.api.HealthMonitorException
import com.elralor.sdk.api.alerts.ErrorData
import com.elralor.sdk.frames.camera.CameraConfig
import java.nio.ByteBuffer

/**
 * IpCamera is responsible of managing the IP camera.
 */
class IpCamera(
    context: Context,
    private val url: String,
    private val username: String,
    private val password: String,
    config: CameraConfig
) : FrameSource(config) {
    /**
     * Positive only while active; it is -1 after setActive(false) and 0 after close, and
     * onArrayReceived emits real timestamps only when it is positive.
     */
    private var startTimeMillis: Long = 0L
    /**
     * Native timestamp of the first frame since activation; -1 means none yet.
     */
    private var firstFrameTimestamp: Long = -1L
    private var timeOffset: Double = 0.0
    /**
     * Set on the first frame and not cleared by close, so OPENED is reported once per instance.
     */
    private var opened = false

    companion object {
        /**
         * Runs when the class is first initialized, before any instance init block, so the library
         * is loaded before init_ip_camera is called.
         */
        init {
            System.loadLibrary("camera_devices")
        }
    }

    init {
        init_ip_camera(context.filesDir.absolutePath)
    }

    override fun getCameraId(): Int {
        return 0
    }

    override fun setActive(active: Boolean) {
        if (active) {
            firstFrameTimestamp = -1L
            startTimeMillis = System.currentTimeMillis()
        } else {
            startTimeMillis = -1L
        }
    }

    override fun close() {
        try {
            firstFrameTimestamp = -1L
            startTimeMillis = 0L
            timeOffset = 0.0
            close_ip_camera()
            consumers?.onStateChanged(FrameSourceState.CLOSED)
        } catch (_: Exception) { }
    }

    external fun close_ip_camera()

    override fun open() {
        consumers?.onStateChanged(FrameSourceState.INIT)
        try {
            open_ip_camera(url, username, password)
        } catch (e: HealthMonitorException) {
            // Failures from the native open arrive as HealthMonitorException and keep their own
            // domain and code.
            consumers!!.notifyError(ErrorData(domain = e.domain, code = e.errorCode))
        }
    }

    external fun init_ip_camera(internalPath: String)

    fun onAlertReceived(code: Int) {
        consumers?.notifyError(ErrorData(domain = "CAMERA", code = code))
    }

    fun onArrayReceived(
        buffer: ByteArray,
        width: Int,
        height: Int,
        timestampMicros: Long
    ) {
        if (!opened) {
            opened = true
            consumers?.onStateChanged(FrameSourceState.OPENED)
        }

        // Example: activated at 10_000 ms, a first frame stamped 5_000_000 µs arrives at 10_250
        // ms, so the offset is 0.25 s; a later frame stamped 5_033_000 µs gets 0.283 s. While
        // inactive, every frame gets 0.0.
        val timestamp: Double = if (startTimeMillis > 0) {
            if (firstFrameTimestamp < 0) {
                firstFrameTimestamp = timestampMicros
                timeOffset = (System.currentTimeMillis() - startTimeMillis) / 1000.0
            }
            // Reached only when the native timestamp is negative; that frame is dropped.
            if (firstFrameTimestamp < 0) return
            timeOffset + (timestampMicros - firstFrameTimestamp) / 1_000_000.0
        } else {
            0.0
        }

        consumers?.onFrame(
            CameraFrame(
                ByteBuffer.wrap(buffer), config, timestamp, width, height, 0, 0, null
            )
        )
    }

    external fun open_ip_camera(url: String, username: String, password: String)

    override fun startTorch() {
        // No-op for IP camera.
    }

    override fun stopTorch() {
        // No-op for IP camera.
    }
}
