/*
 * Defers one of two no-argument Toolbar calls to a Runnable. Kind 0 calls c() and any other kind
 * calls n() on the toolbar captured at construction.
 */
package com.elralor.sdk;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable
{
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(final Toolbar toolbar, final int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Toolbar toolbar = this.toolbar;
        switch (kind) {
            default: {
                toolbar.n();
                return;
            }
            case 0: {
                toolbar.c();
            }
        }
    }
}
