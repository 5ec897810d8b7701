/*
 * Defers one of two static calls on a com.braze.storage.b instance: selector 0 runs a, and every
 * other value runs b.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

public final class BrazeStorageSupplier implements Function0 {
    public final com.braze.storage.b storage;
    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            // The default label is listed first, but Java still matches case 0 by value, so the
            // order of the labels does not change the result.
            default:
                return com.braze.storage.b.b(storage);
            case 0:
                return com.braze.storage.b.a(storage);
        }
    }

    public BrazeStorageSupplier(com.braze.storage.b storage, int selector) {
        this.selector = selector;
        this.storage = storage;
    }
}
