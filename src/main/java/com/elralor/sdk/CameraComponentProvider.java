/*
 * Defers a lookup on a UseCaseCameraRequestControlImpl until invoke runs. Index 0 returns
 * control.a.get() as a CapturePipeline, 1 returns control.d.get() as a UseCaseSurfaceManager, and
 * any other index returns control.b.get() as a UseCaseCameraState.
 */
package com.elralor.sdk;

import androidx.camera.camera2.impl.CapturePipeline;
import androidx.camera.camera2.impl.UseCaseCameraRequestControlImpl;
import androidx.camera.camera2.impl.UseCaseCameraState;
import androidx.camera.camera2.impl.UseCaseSurfaceManager;

import kotlin.jvm.functions.Function0;

public final class CameraComponentProvider implements Function0<Object> {
    public final int index;
    public final UseCaseCameraRequestControlImpl control;
    public CameraComponentProvider(UseCaseCameraRequestControlImpl control, int index) {
        this.index = index;
        this.control = control;
    }
    @Override
    public final Object invoke() {
        switch (index) {
            // Each cast throws ClassCastException if get returns another type.
            case 0:  return (CapturePipeline)          control.a.get();
            case 1:  return (UseCaseSurfaceManager)    control.d.get();
            default: return (UseCaseCameraState)       control.b.get();
        }
    }
}
