/*
 * Runs one deferred action on a SurfaceRequest. Mode 0 calls c(), and every other mode cancels the
 * future held in field h, allowing a running task to be interrupted.
 */
package com.elralor.sdk;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestAction implements Runnable {
    public final int mode;
    public final SurfaceRequest request;

    public SurfaceRequestAction(SurfaceRequest request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                request.c();
                return;
            default:
                request.h.cancel(true);
                return;
        }
    }
}
