/*
 * Runnable that holds two ints and a target and applies them when it runs. Type 0 hands them to
 * ContentCardAdapter.a. Type 1 copies them into a SurfaceEdge's i and h fields and calls g() only
 * when either field changed. Each constructor fixes the type, so the argument order decides which
 * branch runs.
 */
package com.elralor.sdk;

import androidx.camera.core.processing.SurfaceEdge;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

public final class DeferredRunnable implements Runnable {
    public final int elementIndex;
    public final int innerElementIndex;
    public final Object target;
    public final int type;

    public DeferredRunnable(int elementIndex, int innerElementIndex, ContentCardAdapter adapter) {
        this.type = 0;
        this.elementIndex = elementIndex;
        this.innerElementIndex = innerElementIndex;
        this.target = adapter;
    }

    /**
     * Note the pairing: elementIndex goes to field i and innerElementIndex goes to field h.
     */
    public DeferredRunnable(SurfaceEdge surfaceEdge, int elementIndex, int innerElementIndex) {
        this.type = 1;
        this.target = surfaceEdge;
        this.elementIndex = elementIndex;
        this.innerElementIndex = innerElementIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ContentCardAdapter.a(this.elementIndex, this.innerElementIndex, (ContentCardAdapter) this.target);
                return;
            default:
                SurfaceEdge surfaceEdge = (SurfaceEdge) this.target;
                boolean changed = false;
                if (surfaceEdge.i != this.elementIndex) {
                    surfaceEdge.i = this.elementIndex;
                    changed = true;
                }
                if (surfaceEdge.h != this.innerElementIndex) {
                    surfaceEdge.h = this.innerElementIndex;
                    changed = true;
                }
                // g() runs only on a real change. For example, if fields i and h hold 0 and 0, a
                // run with (90, 0) calls g() once, and a second run with the same pair does not
                // call it.
                if (changed) {
                    surfaceEdge.g();
                    return;
                }
                return;
        }
    }
}
