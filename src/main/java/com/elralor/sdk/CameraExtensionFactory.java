/*
 * Static factories that build camera2 extension-session, input and multi-resolution stream
 * configuration objects from plain arguments, plus an empty doNothing method. Each factory passes
 * its arguments straight to the platform constructor and returns the new object without keeping
 * any state.
 */
package com.elralor.sdk;

import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;

import androidx.camera.camera2.pipe.core.HandlerExecutor;

import java.util.ArrayList;

public abstract class CameraExtensionFactory {
    public static ExtensionSessionConfiguration createExtensionSessionConfiguration(
        int extension,
        ArrayList outputConfigs,
        HandlerExecutor executor,
        CameraExtensionSession.StateCallback callback) {
        return new ExtensionSessionConfiguration(extension, outputConfigs, executor, callback);
    }

    public static InputConfiguration createInputConfiguration(int format, ArrayList inputs) {
        // The arguments are swapped on the way through, because the platform constructor takes the
        // stream list first and the format second.
        return new InputConfiguration(inputs, format);
    }

    public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(int width, int height, String physicalCameraId) {
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }

    public static void doNothing() {
    }
}
