/*
 * Adapts a platform OnBackInvokedCallback to one of two targets chosen by kind. Kind 0 forwards
 * the back event to an OnBackInvokedInput, and any other kind runs the target as a Runnable.
 */
package com.elralor.sdk;

import android.window.OnBackInvokedCallback;

import androidx.navigationevent.OnBackInvokedInput;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback
{
    public final int kind;
    public final Object target;

    public BackInvokedCallbackAdapter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            default: {
                ((Runnable)this.target).run();
                return;
            }
            case 0: {
                ((OnBackInvokedInput)this.target).a();
            }
        }
    }
}
