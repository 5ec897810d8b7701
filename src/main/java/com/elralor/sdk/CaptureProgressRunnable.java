/*
 * Carries one camera2 capture-progress event, made up of the session, the request and the partial
 * result, so it can be run later as a Runnable. It forwards that event to the callback held in
 * field a of a CameraUseCaseAdapter.CaptureCallbackContainer. Every value is captured at
 * construction and is final, so the forwarded arguments are the ones given when the runnable was
 * built.
 */
package com.elralor.sdk;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.core.impl.CameraCaptureCallback;

public final class CaptureProgressRunnable implements Runnable
{
    public final int kind;
    /**
     * Declared as the CameraCaptureCallback supertype, but the only constructor always assigns a
     * CaptureCallbackContainer, which is what lets the casts in run() succeed.
     */
    public final CameraCaptureCallback container;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult result;

    public CaptureProgressRunnable(final CameraUseCaseAdapter.CaptureCallbackContainer container, final CameraCaptureSession session, final CaptureRequest request, final CaptureResult result, final int kind) {
        this.kind = kind;
        this.container = container;
        this.session = session;
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        final CaptureResult result = this.result;
        final CaptureRequest request = this.request;
        final CameraCaptureSession session = this.session;
        final CameraCaptureCallback container = this.container;
        // Whatever the kind, the event reaches onCaptureProgressed with the same three arguments,
        // after CameraCallbackMap.d has been read.
        switch (this.kind) {
            default: {
                final CameraCallbackMap.Companion companion = CameraCallbackMap.d;
                ((CameraUseCaseAdapter.CaptureCallbackContainer) container).a.onCaptureProgressed(session, request, result);
                return;
            }
            case 0: {
                final CameraCallbackMap.Companion companion = CameraCallbackMap.d;
                ((CameraUseCaseAdapter.CaptureCallbackContainer) container).a.onCaptureProgressed(session, request, result);
            }
        }
    }
}
