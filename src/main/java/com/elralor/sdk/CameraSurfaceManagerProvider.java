/*
 * Supplies CameraX with a Camera2-backed surface manager: each newInstance call builds a fresh
 * Camera2DeviceSurfaceManager from the given context, camera manager object and set of camera ids.
 */
package com.elralor.sdk;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class CameraSurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {

    @Override
    public final CameraDeviceSurfaceManager newInstance(Context context, Object cameraManager, Set cameraIds) {
        return new Camera2DeviceSurfaceManager(context, cameraManager, cameraIds);
    }
}
