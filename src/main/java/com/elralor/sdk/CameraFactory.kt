/*
 * Builds the frame source for a measurement session, choosing the camera kind from the type of the
 * settings object. USB settings open the first attached device that has a product name without
 * "HID", and IP settings connect with the given URL and credentials; neither path reads location,
 * requireFlash, orientation or mode. Any other settings value falls through to a Camera2 search:
 * the first camera id with the right facing, an exact 30–30 fps range and, when required, a flash;
 * then a 640x480 SurfaceTexture size, swapped for portrait, and a CameraConfig holding the
 * characteristics for Camera2Source. Failures surface as HealthMonitorException tagged "CAMERA"
 * with a numeric code.
 */
package com.elralor.sdk

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.usb.UsbManager
import android.util.Size

import com.elralor.sdk.api.HealthMonitorException
import com.elralor.sdk.api.images.DeviceOrientation
import com.elralor.sdk.api.session.CameraLocation
import com.elralor.sdk.api.session.camera_settings.CameraSettings
import com.elralor.sdk.api.session.camera_settings.IpCameraSettings
import com.elralor.sdk.api.session.camera_settings.UsbCameraSettings
import com.elralor.sdk.frames.camera.CameraConfig
import com.elralor.sdk.frames.camera.CameraType
import com.elralor.sdk.frames.ip_camera.IpCamera
import com.elralor.sdk.frames.usb_camera.UsbCamera
import com.elralor.sdk.session.MeasurementMode

internal object CameraFactory {
    /**
     * Comma-separated metadata key list, passed unchanged into every CameraConfig built here.
     */
    private const val METADATA_KEYS =
        "SENSOR_TIMESTAMP, ACCELEROMETER_X, ACCELEROMETER_Y, ACCELEROMETER_Z, CONTROL_AE_STATE, CONTROL_AF_STATE, CONTROL_AWB_STATE, COLOR_CORRECTION_MODE, COLOR_CORRECTION_GAIN_RED, COLOR_CORRECTION_GAIN_GREEN_EVEN, COLOR_CORRECTION_GAIN_GREEN_ODD, COLOR_CORRECTION_GAIN_BLUE, COLOR_CORRECTION_TRANSFORM_11, COLOR_CORRECTION_TRANSFORM_12, COLOR_CORRECTION_TRANSFORM_13, COLOR_CORRECTION_TRANSFORM_21, COLOR_CORRECTION_TRANSFORM_22, COLOR_CORRECTION_TRANSFORM_23, COLOR_CORRECTION_TRANSFORM_31, COLOR_CORRECTION_TRANSFORM_32, COLOR_CORRECTION_TRANSFORM_33, COLOR_CORRECTION_TRANSFORM_DENOMINATOR, SENSOR_FRAME_DURATION, SENSOR_EXPOSURE_TIME, SENSOR_SENSITIVITY, CONTROL_AE_EXPOSURE_COMPENSATION, LENS_FOCUS_DISTANCE, LENS_FOCAL_LENGTH, LENS_APERTURE, LENS_FOCUS_RANGE_NEAR, LENS_FOCUS_RANGE_FAR, SENSOR_DYNAMIC_BLACK_LEVEL_1, SENSOR_DYNAMIC_BLACK_LEVEL_2, SENSOR_DYNAMIC_BLACK_LEVEL_3, SENSOR_DYNAMIC_BLACK_LEVEL_4, SENSOR_DYNAMIC_WHITE_LEVEL, LUMINANCE, SENSOR_INFO_PIXEL_ARRAY_SIZE_WIDTH, SENSOR_INFO_PIXEL_ARRAY_SIZE_HEIGHT, SENSOR_INFO_ACTIVE_ARRAY_SIZE_TOP_LEFT_CORNER_X, SENSOR_INFO_ACTIVE_ARRAY_SIZE_TOP_LEFT_CORNER_Y, SENSOR_INFO_ACTIVE_ARRAY_SIZE_BOTTOM_RIGHT_CORNER_X, SENSOR_INFO_ACTIVE_ARRAY_SIZE_BOTTOM_RIGHT_CORNER_Y, SENSOR_INFO_PHYSICAL_SIZE_WIDTH, SENSOR_INFO_PHYSICAL_SIZE_HEIGHT"

    fun createCamera(
        context: Context,
        location: CameraLocation?,
        settings: CameraSettings?,
        requireFlash: Boolean,
        frameCallback: FrameCallback,
        deviceOrientation: DeviceOrientation,
        mode: MeasurementMode
    ): FrameSource {
        // USB and IP configs hard-code back location, face mode, portrait orientation and null
        // characteristics, whatever the caller passed in.
        if (settings is UsbCameraSettings){
            val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            // First device that reports a product name and is not an HID device
            val device = usbManager.deviceList.values.firstOrNull {
                val productName = it.productName
                productName != null && !productName.contains("HID")
            } ?: throw HealthMonitorException("CAMERA", 1001)

            return UsbCamera(
                context, device,
                CameraConfig(
                    "usb_camera",
                    CameraType.RGB,
                    30,
                    CameraLocation.BACK,
                    settings.imageResolution,
                    4,
                    METADATA_KEYS,
                    MeasurementMode.FACE,
                    DeviceOrientation.PORTRAIT,
                    null
                )
            )

        }

        if (settings is IpCameraSettings){
            val url = settings.url
            val user = settings.username
            val password = settings.password

            return IpCamera(
                context, url, user, password,
                CameraConfig(
                    "usb_camera",
                    CameraType.RGB,
                    settings.fps,
                    CameraLocation.BACK,
                    settings.imageResolution,
                    4,
                    METADATA_KEYS,
                    MeasurementMode.FACE,
                    DeviceOrientation.PORTRAIT,
                    null
                )
            )

        }

        val cameraManager = context.getSystemService(CameraManager::class.java)
            ?: throw HealthMonitorException("CAMERA", 1001)

        val chosenCameraId: String? = try {
            val ids = cameraManager.cameraIdList
            if (ids.isEmpty()) throw HealthMonitorException("CAMERA", 1001)

            // Any location other than BACK, including null, searches front-facing lenses.
            val expectedFacing =
                if (location == CameraLocation.BACK) CameraCharacteristics.LENS_FACING_BACK
                else CameraCharacteristics.LENS_FACING_FRONT

            // Lets a null search result tell "only flash was missing" apart from "nothing
            // matched".
            var blockedByFlash = false

            // The first id passing every check wins, in cameraIdList order. For example, with
            // requireFlash true, back camera "0" at 30 fps without a flash and back camera "1"
            // with one, "1" is chosen with no error. If none passes, the result is code 48001 when
            // some camera failed only on flash, otherwise null, which becomes 1001 below.
            ids.firstOrNull { id ->
                val ch = cameraManager.getCameraCharacteristics(id)
                val facingOk = ch.get(CameraCharacteristics.LENS_FACING) == expectedFacing

                // The range must be exactly 30..30; a camera offering only 15..30 is rejected. The
                // ranges are only read when the facing already matches.
                val fpsSupported = facingOk &&
                    ch.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)!!.any { range ->
                        range.lower == 30 && range.upper == 30
                    }

                // When fps or facing fails, or flash is not required, flashOk is true without
                // reading FLASH_INFO_AVAILABLE.
                val flashOk = !fpsSupported || !requireFlash ||
                    ch.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)!!
                // Set only for cameras rejected on flash alone.
                if (fpsSupported && !flashOk) blockedByFlash = true

                fpsSupported && flashOk
            } ?: if (blockedByFlash) throw HealthMonitorException("CAMERA", 48001) else null

        } catch (e: CameraAccessException) {
            // Access errors during selection map to code 1002.
            throw HealthMonitorException("CAMERA", 1002)
        }

        if (chosenCameraId == null) {
            throw HealthMonitorException("CAMERA", 1001)
        }

        // There is no fallback size: if no 640x480 output exists, or the output size list is null
        // (the NullPointerException catch), a stack trace is printed where relevant, the result is
        // null, and code 1001 is thrown.
        val desiredSize = try {
            val ch = cameraManager.getCameraCharacteristics(chosenCameraId)
            val map = checkNotNull(ch.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP))

            // 640x480 (4:3)
            map.getOutputSizes(SurfaceTexture::class.java)!!
                .firstOrNull { size -> size.width == 640 && size.height == 480 }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            null
        } catch (e: NullPointerException) {
            e.printStackTrace()
            null
        } ?: throw HealthMonitorException("CAMERA", 1001)

        // Portrait and upside-down portrait swap the dimensions, so 640x480 becomes 480x640 in the
        // config, while Camera2Source still receives the unswapped desiredSize.
        val outputSize =
            if (deviceOrientation == DeviceOrientation.PORTRAIT || deviceOrientation == DeviceOrientation.PORTRAIT_UPSIDE_DOWN) {
                Size(desiredSize.height, desiredSize.width)
            } else {
                desiredSize
            }

        val options = try {
            val characteristics = cameraManager.getCameraCharacteristics(chosenCameraId)
            // A null location yields "front_camera" and FRONT, matching the front-facing search
            // above.
            CameraConfig(
                if (location == CameraLocation.BACK) "back_camera" else "front_camera",
                CameraType.RGB,
                30,
                location ?: CameraLocation.FRONT,
                outputSize,
                4,
                METADATA_KEYS,
                mode,
                deviceOrientation,
                characteristics
            )
        } catch (e: CameraAccessException) {
            // Unlike the size lookup, an access error here is not swallowed; it maps to code 1002.
            throw HealthMonitorException("CAMERA", 1002)
        }

        return Camera2Source(
            context,
            options,
            chosenCameraId,
            desiredSize,
            frameCallback
        )
    }
}
