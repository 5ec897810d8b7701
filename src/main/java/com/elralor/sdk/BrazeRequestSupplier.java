/*
 * Defers a call on one com.braze.requests.util.c item. Selector 0 passes it to communication.b.a
 * and any other value passes it to requests.d.a; invoke returns that call's result unchanged.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

public final class BrazeRequestSupplier implements Function0 {
    public final com.braze.requests.util.c requestItem;
    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.communication.b.a(requestItem);
            default:
                return com.braze.requests.d.a(requestItem);
        }
    }

    public BrazeRequestSupplier(com.braze.requests.util.c requestItem, int selector) {
        this.selector = selector;
        this.requestItem = requestItem;
    }
}
