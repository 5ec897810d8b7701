/*
 * Returns the result of a no-argument static call, picked by kind, each time invoke() runs, so one
 * class can stand in for many Function0 suppliers. Kinds 0 through 28 each map to one call in a
 * com.braze package. Any other value, including negatives, falls to com.braze.support.d.d(). The
 * only state held is the final kind, so repeated invokes always make the same call.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

public final class BrazeDispatchSupplier implements Function0
{
    /**
     * Fixed at construction, so a given instance always selects the same branch of invoke().
     */
    public final int kind;

    public BrazeDispatchSupplier(final int kind) {
        this.kind = kind;
    }

    /**
     * Cases are matched by value, not by position. A new kind needs a number above 28 and a case
     * of its own, because any unlisted number already returns the default call.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return com.braze.dispatch.c.a();
            }
            case 1: {
                return com.braze.support.c.a();
            }
            case 2: {
                return com.braze.triggers.config.c.b();
            }
            case 3: {
                return com.braze.dispatch.c.b();
            }
            case 4: {
                return com.braze.images.c.a();
            }
            case 5: {
                return com.braze.triggers.actions.c.b();
            }
            case 6: {
                return com.braze.triggers.utils.c.c();
            }
            case 7: {
                return com.braze.triggers.utils.c.b();
            }
            case 8: {
                return com.braze.triggers.actions.c.d();
            }
            case 9: {
                return com.braze.triggers.actions.c.c();
            }
            case 10: {
                return com.braze.c0.a();
            }
            case 11: {
                return com.braze.managers.c0.a();
            }
            case 12: {
                return com.braze.managers.c0.b();
            }
            case 13: {
                return com.braze.managers.c1.a();
            }
            case 14: {
                return com.braze.managers.c1.b();
            }
            case 15: {
                return com.braze.managers.c1.c();
            }
            case 16: {
                return com.braze.managers.c1.d();
            }
            case 17: {
                return com.braze.managers.c1.e();
            }
            case 18: {
                return com.braze.managers.c1.f();
            }
            case 19: {
                return com.braze.images.d.a();
            }
            case 20: {
                return com.braze.models.outgoing.d.a();
            }
            case 21: {
                return com.braze.requests.framework.d.a();
            }
            case 22: {
                return com.braze.support.d.b();
            }
            case 23: {
                return com.braze.requests.d.b();
            }
            case 24: {
                return com.braze.images.d.b();
            }
            case 25: {
                return com.braze.models.outgoing.d.b();
            }
            case 26: {
                return com.braze.requests.framework.d.b();
            }
            case 27: {
                return com.braze.images.d.c();
            }
            case 28: {
                return com.braze.requests.framework.d.c();
            }
            // Also catches 29 and up and every negative value. For example, new
            // BrazeDispatchSupplier(-1).invoke() calls com.braze.support.d.d().
            default: {
                return com.braze.support.d.d();
            }
        }
    }
}
