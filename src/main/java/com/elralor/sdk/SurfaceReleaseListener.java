/*
 * Releases a surface when its surface request reports a result. The result is never inspected, so
 * success and every failure end the same way, and kind plays no part in accept.
 */
package com.elralor.sdk;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Releases the surface once the camera reports it is done with it, whatever the result.
 */
public final class SurfaceReleaseListener implements Consumer<SurfaceRequest.Result> {
    public final int kind;
    public final Surface surface;

    public SurfaceReleaseListener(int kind, Surface surface) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        surface.release();
    }
}
