/*
 * Runs one of two methods on a DeferrableSurface as a Runnable so the call can be posted to an
 * executor. Selector 0 calls a, and every other value calls b.
 */
package com.elralor.sdk;

import androidx.camera.core.impl.DeferrableSurface;

public final class DeferrableSurfaceRunner implements Runnable {
    public final DeferrableSurface surface;
    public final int selector;

    @Override
    public final void run() {
        switch (selector) {
            default:
                // The break stops the default branch from falling into case 0, which would also
                // call a.
                surface.b();
                break;
            case 0:
                surface.a();
        }
    }

    public DeferrableSurfaceRunner(DeferrableSurface surface, int selector) {
        this.selector = selector;
        this.surface = surface;
    }
}
