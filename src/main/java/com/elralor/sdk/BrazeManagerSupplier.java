/*
 * Binds one com.braze.managers.q instance to a selector. When invoked, it passes that instance to
 * one of seven static methods of the same class and returns the result. Selectors 0 to 5 each pick
 * a fixed method, and every other value picks g.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerSupplier implements Function0 {
    public final com.braze.managers.q manager;
    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Selector numbers do not follow the method letters: 1 calls d, 2 calls f, 3 calls
                // e, 4 calls c and 5 calls a.
                return com.braze.managers.q.b(manager);
            case 1:
                return com.braze.managers.q.d(manager);
            case 2:
                return com.braze.managers.q.f(manager);
            case 3:
                return com.braze.managers.q.e(manager);
            case 4:
                return com.braze.managers.q.c(manager);
            case 5:
                return com.braze.managers.q.a(manager);
            default:
                return com.braze.managers.q.g(manager);
        }
    }

    public BrazeManagerSupplier(com.braze.managers.q manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }
}
