/*
 * Receives camera frames, errors and state changes and relays them onto one background thread
 * through a single Handler, while torch requests go straight to the frame source. Frames are
 * converted first, and only successful conversions are posted. Each post wraps this object in a
 * task, so work from the three entry points is handled in posting order on that one thread.
 */
package com.elralor.sdk;

import android.os.Handler;
import android.os.HandlerThread;

import com.elralor.sdk.api.alerts.ErrorData;

import java.util.ArrayList;

public class CameraConsumers implements TorchControl {
    public final ArrayList consumers = new ArrayList();
    public final Handler handler;
    public final ByteBufferDecoderFactory converter;
    public final FrameSource camera;
    public final Object lock = new Object();

    public CameraConsumers(FrameSource source, ByteBufferDecoderFactory converter) {
        HandlerThread thread = new HandlerThread("camera_consumers_thread");
        this.camera = source;
        this.converter = converter;
        // The thread must be started before its looper is read, because HandlerThread.getLooper
        // returns null for a thread that is not yet alive and the Handler could not be built.
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public final void notifyError(ErrorData error) {
        handler.post(new EventDispatchTask(2, this, error));
    }

    public final void onFrame(CameraFrame frame) {
        ProcessedFrame processed = converter.create(frame.buffer, frame.width, frame.height, frame.rowStride, frame.pixelStride);
        // A null conversion result drops the frame, and nothing is posted for it.
        if (processed == null) return;
        // Width, height, rotation and the processing flag come from the converted result, while
        // camera id, timestamp and metadata come from the original frame.
        FrameData data = new FrameData(frame.camera.getCameraId(), processed.data, processed.width, frame.timestamp, processed.data.rotation, processed.height, processed.processingEnabled, frame.metadata);
        handler.post(new EventDispatchTask(1, this, data));
    }

    public final void onStateChanged(FrameSourceState state) {
        if (state == FrameSourceState.OPENED) {
            // Any state other than OPENED is ignored here.
            handler.post(new DelayedTick(11, this));
        }
    }

    @Override
    public final void startTorch() {
        // Runs on the caller's thread, not on the handler thread.
        camera.startTorch();
    }

    @Override
    public final void stopTorch() {
        camera.stopTorch();
    }
}
