/*
 * Frees the resources tied to one surface once a SurfaceRequest delivers its result. accept clears
 * two fields of the request while holding the request's lock, detaches the frame listener, and
 * releases the texture and then the surface. It then decrements the processor's counter and calls
 * the processor's a() method. The result is cast, but nothing about it changes the steps taken.
 */
package com.elralor.sdk;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.core.util.Consumer;

public final class SurfaceReleaser implements Consumer {
    public final DefaultSurfaceProcessor processor;
    public final SurfaceRequest request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaser(DefaultSurfaceProcessor processor, SurfaceRequest request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object value) {
        DefaultSurfaceProcessor processor = this.processor;
        SurfaceRequest request = this.request;
        SurfaceTexture texture = this.texture;
        Surface surface = this.surface;
        SurfaceRequest.Result result = (SurfaceRequest.Result) value;
        synchronized (request.a) {
            request.o = null;
            request.p = null;
        }
        // The listener is detached before release so that no further frame callbacks are delivered
        // for this texture.
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        // The counter drops by one per call, so accept must run exactly once for each surface it
        // releases.
        processor.i--;
        processor.a();
    }
}
