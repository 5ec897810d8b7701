/*
 * Takes a snapshot of one camera frame's settings. It reads sensor geometry from the device's
 * CameraCharacteristics and per-frame values from a TotalCaptureResult, then stores them in public
 * final fields alongside a light level and colour gain state that the caller supplies. All the
 * work happens in the constructor. Each field read from the platform is null when that key is not
 * reported, and cropZoomRatio is derived only when both the crop region and the active array are
 * present.
 */
package com.elralor.sdk;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;
import android.util.Pair;
import android.util.Size;
import android.util.SizeF;

import java.util.Locale;

public class CameraCaptureMetadata {
    // max resolution avail
    public final Size pixelArraySize;

    // resolution when no crop selected
    public final Rect activeArraySize;

    // actual sensor physical size
    public final SizeF physicalSize;

    // active array height divided by crop region height, rounded to two decimals
    public final Double cropZoomRatio;

    // frame timestamp
    public final Long sensorTimestamp;

    // Auto-Exposure state
    public final Integer aeState;
    // Auto-Focus state
    public final Integer afState;
    // Auto-White-Balance state
    public final Integer awbState;

    // color correction mode
    public final Integer colorCorrectionMode;

    /**
     * Per-channel white balance gains and the 3x3 colour transform applied to this frame; each is
     * null when not reported.
     */
    public final RggbChannelVector colorCorrectionGains;
    public final ColorSpaceTransform colorCorrectionTransform;

    // 1 / fps
    public final Long frameDuration;
    // Exposure time in ns
    public final Long exposureTime;
    /**
     * Sensor gain expressed as an ISO sensitivity value.
     */
    public final Integer sensitivity;
    /**
     * Counted in the device's compensation steps, not directly in EV.
     */
    public final Integer aeExposureCompensation;

    // focus dist in dioptres
    public final Float focusDistance;
    // in millimeters
    public final Float focalLength;
    public final Float aperture;
    /**
     * Near and far focus distances as a raw Pair, so readers must cast each element to Float
     * themselves.
     */
    public final Pair focusRange;

    /**
     * Black level per colour channel and the white level for this frame, for normalising sensor
     * values; null on devices that do not report them.
     */
    public final float[] dynamicBlackLevel;
    public final Integer dynamicWhiteLevel;

    // auto-exposure mode
    public final Integer aeMode;
    // auto-focus mode
    public final Integer afMode;
    // auto-white-balance mode
    public final Integer awbMode;

    /**
     * Both come from the caller rather than from the capture result, and either may be null.
     */
    public final Float lightLux;
    public final ColorGainsState colorGains;

    public CameraCaptureMetadata(CameraCharacteristics characteristics, TotalCaptureResult captureResult,
                                 Float lightLux, ColorGainsState colorGains) {
        this.pixelArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
        this.activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        this.physicalSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);

        // Only heights enter the ratio. With an active array 3000 pixels tall and a crop 1500
        // pixels tall, 3000 / 1500.0 gives 2.0, stored as 2.00.
        Rect crop = captureResult.get(CaptureResult.SCALER_CROP_REGION);
        if (crop != null && activeArraySize != null) {
            // Locale.US forces a dot as the decimal separator so that Double.valueOf can parse the
            // text back. In a locale that uses a comma, parsing would throw NumberFormatException.
            this.cropZoomRatio = Double.valueOf(String.format(Locale.US, "%.2f",
                    (activeArraySize.bottom - activeArraySize.top) / (double) (crop.bottom - crop.top)));
        } else {
            this.cropZoomRatio = null;
        }

        // Timestamp in nanoseconds, in the sensor's own time base.
        this.sensorTimestamp = captureResult.get(CaptureResult.SENSOR_TIMESTAMP);

        this.aeState = captureResult.get(CaptureResult.CONTROL_AE_STATE);
        this.afState = captureResult.get(CaptureResult.CONTROL_AF_STATE);
        this.awbState = captureResult.get(CaptureResult.CONTROL_AWB_STATE);

        this.colorCorrectionMode = captureResult.get(CaptureResult.COLOR_CORRECTION_MODE);
        this.colorCorrectionGains = captureResult.get(CaptureResult.COLOR_CORRECTION_GAINS);
        this.colorCorrectionTransform = captureResult.get(CaptureResult.COLOR_CORRECTION_TRANSFORM);

        this.frameDuration = captureResult.get(CaptureResult.SENSOR_FRAME_DURATION);
        this.exposureTime = captureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME);
        this.sensitivity = captureResult.get(CaptureResult.SENSOR_SENSITIVITY);

        this.aeExposureCompensation = captureResult.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
        this.focusDistance = captureResult.get(CaptureResult.LENS_FOCUS_DISTANCE);
        this.focalLength = captureResult.get(CaptureResult.LENS_FOCAL_LENGTH);
        this.aperture = captureResult.get(CaptureResult.LENS_APERTURE);
        this.focusRange = captureResult.get(CaptureResult.LENS_FOCUS_RANGE);

        this.dynamicBlackLevel = captureResult.get(CaptureResult.SENSOR_DYNAMIC_BLACK_LEVEL);
        this.dynamicWhiteLevel = captureResult.get(CaptureResult.SENSOR_DYNAMIC_WHITE_LEVEL);

        this.aeMode = captureResult.get(CaptureResult.CONTROL_AE_MODE);
        this.afMode = captureResult.get(CaptureResult.CONTROL_AF_MODE);
        this.awbMode = captureResult.get(CaptureResult.CONTROL_AWB_MODE);

        this.lightLux = lightLux;
        this.colorGains = colorGains;
    }

}
