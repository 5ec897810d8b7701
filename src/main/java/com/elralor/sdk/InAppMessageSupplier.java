/*
 * Defers one static call on the stored in-app message until invoke(). Kinds 0, 1 and 2 call
 * BrazeInAppMessageManager.e0, t and L, any other value calls InAppMessageManagerBase.a, and the
 * result of that call is returned.
 */
package com.elralor.sdk;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class InAppMessageSupplier implements Function0
{
    public final int kind;
    public final IInAppMessage message;

    public InAppMessageSupplier(final IInAppMessage message, final int kind) {
        this.kind = kind;
        this.message = message;
    }

    public final Object invoke() {
        // Cases are matched by value, so their listing order does not matter. Negative kinds also
        // reach the default.
        switch (this.kind) {
            default: {
                return InAppMessageManagerBase.a(this.message);
            }
            case 2: {
                return BrazeInAppMessageManager.L(this.message);
            }
            case 1: {
                return BrazeInAppMessageManager.t(this.message);
            }
            case 0: {
                return BrazeInAppMessageManager.e0(this.message);
            }
        }
    }
}
