package com.elralor.sdk;

import androidx.camera.core.processing.SurfaceEdge;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

/**
 * Runnable with two roles fixed by the constructor. Type 0 forwards both ints to the adapter; type
 * 1 applies them to a surface edge.
 */
public final class DeferredRunnable implements Runnable {
    public final int elementIndex;
    public final int innerElementIndex;
    public final Object target;
    public final int type;

    public DeferredRunnable(int i, int i2, ContentCardAdapter adapter) {
        this.type = 0;
        this.elementIndex = i;
        this.innerElementIndex = i2;
        this.target = adapter;
    }

    public DeferredRunnable(SurfaceEdge surfaceEdge, int i, int i2) {
        this.type = 1;
        this.target = surfaceEdge;
        this.elementIndex = i;
        this.innerElementIndex = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Arguments go in the order first int, second int, adapter.
                ContentCardAdapter.a(this.elementIndex, this.innerElementIndex, (ContentCardAdapter) this.target);
                return;
            default:
                SurfaceEdge surfaceEdge = (SurfaceEdge) this.target;
                // Each field is written only when it differs, and g() runs only if at least one
                // changed, so repeating the same values does nothing.
                int i = surfaceEdge.i;
                int i2 = this.elementIndex;
                boolean z = false;
                if (i != i2) {
                    surfaceEdge.i = i2;
                    z = true;
                }
                int i3 = surfaceEdge.h;
                int i4 = this.innerElementIndex;
                if (i3 != i4) {
                    surfaceEdge.h = i4;
                    z = true;
                }
                if (z) {
                    surfaceEdge.g();
                    return;
                }
                return;
        }
    }
}
