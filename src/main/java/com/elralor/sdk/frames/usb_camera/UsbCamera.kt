/*
 * Adapts a USB camera to FrameSource, pairing the platform USB permission and connection APIs with
 * native capture functions in the camera_devices library. open resets the timing state, prepares
 * the native environment, asks for USB permission and, once granted, passes the connection's file
 * descriptor with the configured size and fps to init_usb. Frames come back through
 * onArrayReceived and are timed the same way as in the IP camera. close resets timing, stops the
 * native side and then releases the connection.
 */
package com.elralor.sdk.frames.usb_camera

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import com.elralor.sdk.CameraFrame
import com.elralor.sdk.FrameSourceState
import com.elralor.sdk.FrameSource
import com.elralor.sdk.api.UsbPermissionHelper
import com.elralor.sdk.api.alerts.AlertCodes
import com.elralor.sdk.api.alerts.ErrorData
import com.elralor.sdk.frames.camera.CameraConfig
import java.nio.ByteBuffer

class UsbCamera(private val context: Context, private val device: UsbDevice, config: CameraConfig) :
    FrameSource(config) {
    /**
     * Set only after permission is granted and the device is opened; close releases it.
     */
    private var connection: UsbDeviceConnection? = null
    private var startTimeMillis: Long = 0L
    private var firstFrameTimestamp: Long = -1L
    private var timeOffset: Double = 0.0

    /**
     * Loads the native library once at class initialization, before any external function here can
     * be called.
     */
    companion object {
        init {
            System.loadLibrary("camera_devices")
        }
    }

    override fun getCameraId(): Int {
        return 0
    }

    override fun setActive(active: Boolean) {
        if (active) {
            firstFrameTimestamp = -1L
            startTimeMillis = System.currentTimeMillis()
        } else {
            // With a negative start time, frames are passed on with timestamp 0.0 until the next
            // activation.
            startTimeMillis = -1L
        }
    }

    override fun close() {
        try {
            firstFrameTimestamp = -1L
            startTimeMillis = 0L
            timeOffset = 0.0
            close_usb_native()
            // The native side is stopped before the descriptor it uses is closed.
            connection?.close()
            consumers?.onStateChanged(FrameSourceState.CLOSED)
        } catch (_: Exception) { }
    }

    external fun close_usb_native()

    override fun open() {
        try {
            // Timing is reset here as well, so a reopened camera starts without a stale
            // first-frame base.
            firstFrameTimestamp = -1L
            startTimeMillis = 0L
            timeOffset = 0.0
            setup_usb_env(context.filesDir.absolutePath)

            consumers?.onStateChanged(FrameSourceState.INIT)
            // OPENED is reported only inside this callback, after init_usb returns; a denied
            // request reports a missing-permission error instead.
            UsbPermissionHelper.requestUsbPermissions(context) { granted ->
                if (granted) {
                    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                    val conn = usbManager.openDevice(device)
                    // The connection is kept, before init_usb can throw, so that close() can
                    // release it after close_usb_native.
                    this.connection = conn
                    // The native side receives the descriptor number and the configured resolution
                    // and frame rate, not the UsbDeviceConnection.
                    init_usb(
                        conn.fileDescriptor,
                        config.frameResolution.width,
                        config.frameResolution.height,
                        config.fps
                    )
                    consumers?.onStateChanged(FrameSourceState.OPENED)
                } else {
                    consumers!!.notifyError(ErrorData(domain = "CAMERA", code = AlertCodes.CAMERA_CODE_CAMERA_MISSING_PERMISSIONS_ERROR))
                }
            }
        } catch (e: Exception) {
            // Any exception raised directly in this method's try block is reported as a generic
            // open error with no further detail.
            consumers?.notifyError(ErrorData(domain = "CAMERA", code = AlertCodes.CAMERA_CODE_CAMERA_OPEN_ERROR))
        }
    }

    external fun init_usb(fd: Int, width: Int, height: Int, fps: Int)

    @Suppress("UNUSED")
    fun onArrayReceived(
        buffer: ByteArray,
        width: Int,
        height: Int,
        timestampMicros: Long
    ) {
        // Example: activated at 20_000 ms, a first frame stamped 1_000_000 µs arrives at 20_100
        // ms, giving an offset of 0.1 s; a frame stamped 1_500_000 µs then gets 0.1 + 0.5 = 0.6 s.
        val timestamp: Double = if (startTimeMillis > 0) {
            if (firstFrameTimestamp < 0) {
                firstFrameTimestamp = timestampMicros
                timeOffset = (System.currentTimeMillis() - startTimeMillis) / 1000.0
            }
            // True only when the incoming timestamp is itself negative; such a frame is skipped.
            if (firstFrameTimestamp < 0) return
            timeOffset + (timestampMicros - firstFrameTimestamp) / 1_000_000.0
        } else {
            0.0
        }

        // ByteBuffer.wrap shares the given array rather than copying it.
        consumers?.onFrame(
            CameraFrame(
                ByteBuffer.wrap(buffer),
                config,
                timestamp,
                width,
                height,
                0,
                0,
                null
            )
        )
    }

    external fun setup_usb_env(internalPath: String)

    override fun startTorch() {
        // No-op for USB camera.
    }

    override fun stopTorch() {
        // No-op for USB camera.
    }
}
