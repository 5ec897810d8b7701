/*
 * Delivers a SurfaceRequest.TransformationInfo to its listener as a Runnable so the update can be
 * posted to an executor. Both branches call onTransformationInfoUpdate with the stored info, so
 * the selector does not change what happens.
 */
package com.elralor.sdk;

import android.util.Range;

import androidx.camera.core.SurfaceRequest;

public final class TransformationInfoRunner implements Runnable {
    public final SurfaceRequest.TransformationInfo info;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final int selector;

    @Override
    public final void run() {
        // The fields are read into locals once, before the switch.
        int currentSelector = selector;
        SurfaceRequest.TransformationInfo currentInfo = info;
        SurfaceRequest.TransformationInfoListener currentListener = listener;
        switch (currentSelector) {
            default:
                Range range = SurfaceRequest.q;
                // The listener runs on whichever thread executes this Runnable, and any exception
                // it throws propagates out of run.
                currentListener.onTransformationInfoUpdate(currentInfo);
                return;
            case 0:
                range = SurfaceRequest.q;
                currentListener.onTransformationInfoUpdate(currentInfo);
        }
    }

    public TransformationInfoRunner(SurfaceRequest.TransformationInfoListener listener, SurfaceRequest.TransformationInfo info, int selector) {
        this.selector = selector;
        this.listener = listener;
        this.info = info;
    }
}
