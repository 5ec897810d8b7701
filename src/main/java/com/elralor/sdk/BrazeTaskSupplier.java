/*
 * Defers a call that takes two objects and a long, where the selector fixes both the target and
 * how first and second are cast. Two constructors fill the same fields and differ only in
 * parameter order and in the declared type of the first argument. The long sits in a different
 * argument position depending on the branch.
 */
package com.elralor.sdk;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeTaskSupplier implements Function0 {
    public final int selector;
    public final Object first;
    public final long longArg;
    public final Object second;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Selector 0 needs a Braze instance and a String. A mismatched type throws
                // ClassCastException when invoke runs, not when the supplier is built.
                return Braze.c((Braze) first, (String) second, longArg);
            case 1:
                {
                    com.braze.requests.framework.h firstRequest = (com.braze.requests.framework.h) first;
                    com.braze.requests.framework.h secondRequest = (com.braze.requests.framework.h) second;
                    // Cases 1 and 2 pass the long between the two objects; case 0, case 3 and the
                    // default pass it last.
                    return com.braze.requests.framework.queue.c.a(firstRequest, longArg, secondRequest);
                }
            case 2:
                {
                    com.braze.requests.framework.h request = (com.braze.requests.framework.h) first;
                    com.braze.models.response.d response = (com.braze.models.response.d) second;
                    return com.braze.requests.framework.e.a(request, longArg, response);
                }
            case 3:
                // Selector 3 reverses the roles: first is a framework g and second is the h
                // request, the opposite of cases 1 and 2.
                return com.braze.requests.framework.e.a((com.braze.requests.framework.g) first,
                        (com.braze.requests.framework.h) second, longArg);
            default:
                return com.braze.requests.framework.h.a((com.braze.requests.framework.h) first,
                        (com.braze.requests.framework.i) second, longArg);
        }
    }

    /**
     * Takes the long before second, while the other constructor takes second before the long; both
     * end with the selector.
     */
    public BrazeTaskSupplier(com.braze.requests.framework.h request, long longArg, Object second, int selector) {
        this.selector = selector;
        this.first = request;
        this.longArg = longArg;
        this.second = second;
    }

    public BrazeTaskSupplier(Object first, Object second, long longArg, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.longArg = longArg;
    }
}
