/*
 * Holds two strings and a selector. On invoke it passes both strings, first then second, to one of
 * eight static methods spread over trigger manager, dust communication, manager and storage
 * classes. The selector is only read inside invoke, so a given instance always takes the same
 * branch.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

public final class BrazeStringSupplier implements Function0 {
    public final String firstString;
    public final String secondString;
    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Selectors 0 to 3 walk the methods of triggers.managers.b in reverse letter
                // order: 0 calls d and 3 calls a.
                return com.braze.triggers.managers.b.d(firstString, secondString);
            case 1:
                return com.braze.triggers.managers.b.c(firstString, secondString);
            case 2:
                return com.braze.triggers.managers.b.b(firstString, secondString);
            case 3:
                return com.braze.triggers.managers.b.a(firstString, secondString);
            case 4:
                return com.braze.communication.dust.h.b(firstString, secondString);
            case 5:
                return com.braze.communication.dust.h.a(firstString, secondString);
            case 6:
                return com.braze.managers.i.b(firstString, secondString);
            // Any selector outside 0 to 6 reaches storage.l.a.
            default:
                return com.braze.storage.l.a(firstString, secondString);
        }
    }

    public BrazeStringSupplier(String firstString, String secondString, int selector) {
        this.selector = selector;
        this.firstString = firstString;
        this.secondString = secondString;
    }
}
