/*
 * Supplies the resolver that CallbackToFutureAdapter calls when it builds a future. The resolver
 * hands the completer to a shared AtomicReference so other code can finish the future later, and
 * returns a tag made from the label plus a suffix. The selector changes only that suffix.
 */
package com.elralor.sdk;

import android.util.Range;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final String label;
    public final AtomicReference reference;
    public final int selector;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        String currentLabel = label;
        AtomicReference currentReference = reference;
        // Selector 0 gives "-cancellation", 1 gives "-status" and any other value gives
        // "-Surface". For example, label "req" with selector 1 yields the tag "req-status".
        switch (selector) {
            case 0:
                {
                    Range range = SurfaceRequest.q;
                    // Because getFuture calls attachCompleter synchronously, the reference already
                    // holds this completer by the time getFuture returns.
                    currentReference.set(completer);
                    return currentLabel + "-cancellation";
                }
            case 1:
                {
                    Range range = SurfaceRequest.q;
                    currentReference.set(completer);
                    return currentLabel + "-status";
                }
            default:
                {
                    Range range = SurfaceRequest.q;
                    currentReference.set(completer);
                    return currentLabel + "-Surface";
                }
        }
    }

    public CompleterResolver(AtomicReference reference, String label, int selector) {
        this.selector = selector;
        this.reference = reference;
        this.label = label;
    }
}
