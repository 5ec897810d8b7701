/*
 * Executor that routes commands by kind. Kind 0 posts them to a Handler, kind 1 passes them to
 * HandlerWrapper.d, and any other kind wraps each command in a kind-13 SdkTaskRunner and submits
 * it to the c executor of UseCaseThreads.
 */
package com.elralor.sdk;

import android.os.Handler;

import androidx.camera.camera2.impl.UseCaseThreads;
import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {
    public final int kind;
    public final Object target;

    public ThreadExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable command) {
        switch (kind) {
            case 0:
                ((Handler) target).post(command);
                break;
            case 1:
                ((HandlerWrapper) target).d(command);
                break;
            default:
                UseCaseThreads threads = (UseCaseThreads) target;
                // c receives the wrapper, not command, so the command runs only through
                // SdkTaskRunner.
                threads.c.execute(new SdkTaskRunner(13, threads, command));
                break;
        }
    }
}
