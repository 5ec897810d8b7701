/*
 * Turns a job's ending into the ending of a future made with CallbackToFutureAdapter, so code
 * waiting on that future learns whether the job finished, failed or was cancelled.
 */
package com.elralor.sdk;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler of a job: forwards how the job ended to the completer of its future. A
 * cancelled job cancels the future, a failed one fails it, and one that finished sets it to null.
 */
public final class CompletionForwarder implements Function1<Throwable, Unit> {
    public final int kind;
    public final CallbackToFutureAdapter.Completer completer;

    public CompletionForwarder(int kind, CallbackToFutureAdapter.Completer completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(null);
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
