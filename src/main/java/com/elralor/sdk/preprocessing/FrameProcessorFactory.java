/*
 * Chooses how raw camera buffers become bitmaps. USB and IP camera settings get a direct pixel
 * copy, and any other settings get YUV conversion inside a rotating processor. On that path a
 * StateProvider decides, for each frame, how far to rotate and whether the current device
 * orientation is allowed.
 */
package com.elralor.sdk.preprocessing;

import com.elralor.sdk.FrameCallback;
import com.elralor.sdk.StateProvider;
import com.elralor.sdk.api.images.DeviceOrientation;
import com.elralor.sdk.api.session.CameraLocation;
import com.elralor.sdk.api.session.camera_settings.CameraSettings;
import com.elralor.sdk.api.session.camera_settings.IpCameraSettings;
import com.elralor.sdk.api.session.camera_settings.UsbCameraSettings;
import com.elralor.sdk.ByteBufferDecoderFactory;

import java.util.ArrayList;

public abstract class FrameProcessorFactory {

    public static ByteBufferDecoderFactory create(
            FrameCallback frameCallback,
            DeviceOrientation orientation,
            CameraLocation cameraLocation,
            CameraSettings cameraSettings,
            int sensorOrientation
    ) {
        if (
                cameraSettings instanceof UsbCameraSettings ||
                cameraSettings instanceof IpCameraSettings
        ) {
            return new PixelBufferFrameProcessor();
        } else {
            // Front-camera frames are converted mirrored.
            YUVToBitmapIntrinsicsProcessor processor = new YUVToBitmapIntrinsicsProcessor(cameraLocation == CameraLocation.FRONT);
            ArrayList allowedOrientations = new ArrayList();

            StateProvider rotation;
            // With no orientation given, all four orientations are allowed and the rotation stays
            // fixed at the sensor angle: 270 stays 270, and 360 folds to 0.
            if (orientation == null) {
                allowedOrientations.add(DeviceOrientation.PORTRAIT);
                allowedOrientations.add(DeviceOrientation.PORTRAIT_UPSIDE_DOWN);
                allowedOrientations.add(DeviceOrientation.LANDSCAPE_LEFT);
                allowedOrientations.add(DeviceOrientation.LANDSCAPE_RIGHT);
                rotation = new OrientationFixedRotation(
                        frameCallback,
                        sensorOrientation % 360,
                        allowedOrientations
                );
            } else {
                // A given orientation is the only one allowed, and the rotation then follows the
                // live device angle from an offset of 360 - sensorOrientation, so a sensor at 270
                // gives an offset of 90.
                allowedOrientations.add(orientation);
                rotation = new SensorRotationProvider(frameCallback, 360 - sensorOrientation, allowedOrientations);
            }
            return new RotatingFrameProcessor(
                    processor,
                    rotation
            );
        }
    }
}
