/*
 * An Executor decorator that hands each task to the wrapped executor and ties a rejection to a
 * shared SettableFuture.
 */
package com.elralor.sdk;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final Executor executor;
    public final SettableFuture future;

    public FallbackExecutor(Executor executor, SettableFuture future) {
        this.executor = executor;
        this.future = future;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            // Only RejectedExecutionException is caught, so any other exception from the wrapped
            // executor still reaches the caller. Once the future is complete, Guava's setException
            // returns false, so only the first rejection is recorded.
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // A rejected task fails the future instead of propagating
            this.future.setException(e);
        }
    }
}
