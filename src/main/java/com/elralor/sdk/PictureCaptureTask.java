/*
 * Serves a camera still-capture step and an event-store bookkeeping step from the two stored
 * objects. apply reads quality and rotation from the first capture config and starts processing on
 * the stream-sharing surface processor. If there is no processor, it returns a failed future
 * instead. execute writes one dropped-event record per map entry into the uploader's store.
 */
package com.elralor.sdk;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.streamsharing.StreamSharing;
import androidx.camera.core.streamsharing.VirtualCameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * One class serves two unrelated callbacks. apply expects source to be a VirtualCameraControl and
 * input an ArrayList of CaptureConfig. execute expects an Uploader and a HashMap of String to
 * Integer. A wrong pairing throws ClassCastException.
 */
public final class PictureCaptureTask
        implements AsyncFunction, SynchronizationGuard.CriticalSection {
    public final Object source;
    public final Object input;

    public PictureCaptureTask(Object source, Object input) {
        this.source = source;
        this.input = input;
    }

    @Override
    public ListenableFuture apply(Object result) {
        VirtualCameraControl virtualCameraControl = (VirtualCameraControl) this.source;
        ArrayList list = (ArrayList) this.input;
        Void unused = (Void) result;
        // The control's c is cast to StreamSharingCallback, whose target must be a StreamSharing;
        // another type throws ClassCastException.
        StreamSharingCallback control = (StreamSharingCallback) virtualCameraControl.c;
        // Only the first capture config is read, so an empty list throws
        // IndexOutOfBoundsException. Missing options fall back to 100 for quality and 0 for
        // rotation.
        Integer jpegQuality = (Integer) ((CaptureConfig) list.get(0)).b.e(CaptureConfig.g, 100);
        Objects.requireNonNull(jpegQuality);
        int quality = jpegQuality;
        Integer rotation = (Integer) ((CaptureConfig) list.get(0)).b.e(CaptureConfig.f, 0);
        Objects.requireNonNull(rotation);
        int rotationDegrees = rotation;
        SurfaceProcessorNode node = ((StreamSharing) control.target).v;
        // With no node the call does not throw; it returns an already failed future carrying the
        // message below.
        if (node != null) {
            DefaultSurfaceProcessor processor = node.a;
            return Futures.h(CallbackToFutureAdapter.a(
                    new androidx.camera.core.processing.a(processor, quality, rotationDegrees)));
        }
        return Futures.e(new Exception("Failed to take picture: pipeline is not ready."));
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.source;
        for (Map.Entry<String, Integer> entry :
                ((HashMap<String, Integer>) this.input).entrySet()) {
            // Each entry passes its Integer value, the INVALID_PAYLOD reason and its String key to
            // j. An empty map writes nothing, and a null value throws NullPointerException when
            // unboxed.
            ClientHealthMetricsStore clientHealthMetricsStore = uploader.i;
            ((SQLiteEventStore) clientHealthMetricsStore).j(entry.getValue().intValue(),
                    LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
        }
        // CriticalSection requires a return value, and null is returned as there is none.
        return null;
    }
}
