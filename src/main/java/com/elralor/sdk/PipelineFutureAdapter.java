/*
 * Adapts one held ListenableFuture of a CameraCapturePipeline in two ways. As an AsyncFunction it
 * returns the future from that pipeline's a for kind 1 or b otherwise, and as a Resolver it links
 * the held future to a completer.
 */
package com.elralor.sdk;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.streamsharing.VirtualCameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class PipelineFutureAdapter implements CallbackToFutureAdapter.Resolver, AsyncFunction {
    public final int kind;
    public final ListenableFuture future;

    public PipelineFutureAdapter(ListenableFuture future, int kind) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public ListenableFuture apply(Object input) throws InterruptedException, ExecutionException {
        switch (kind) {
            case 1:
                CameraCapturePipeline previousPipeline = (CameraCapturePipeline) input;
                int ignored = VirtualCameraControl.d;
                // get blocks until the held future finishes and throws ExecutionException if it
                // failed; input is only cast, never used.
                return ((CameraCapturePipeline) this.future.get()).a();
            default:
                // A cast to Void succeeds only for null, so any kind except 1 needs a null input.
                Void previousResult = (Void) input;
                int ignoredValue = VirtualCameraControl.d;
                return ((CameraCapturePipeline) this.future.get()).b();
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Futures.i(
            false,
            this.future,
            Futures.a,
            completer,
            CameraXExecutors.a());
        // The returned string is only a label for the resulting future.
        return "nonCancellationPropagating[" + this.future + "]";
    }
}
