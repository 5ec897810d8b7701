/*
 * Deferred call that hands one string to one of thirty static functions in Braze internal
 * packages, chosen by kind, and returns their result. It follows the same pattern as the other
 * Function0 call classes here. Its fields are fixed in the constructor, invoke() switches on kind,
 * and a default branch takes every kind that is not listed.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

public final class DispatchStringCall implements Function0 {
    public final String input;
    public final int kind;

    /**
     * kind is not range-checked, so any value other than 0 to 28 runs the default,
     * com.braze.managers.m.d.
     */
    public DispatchStringCall(String input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // Cases are not grouped by target; for example, kinds 0 and 3 to 5 use dust.h while 1 and
        // 2 use triggers.managers.h, and kind 16 calls requests.l.b while 15 and 17 both use
        // storage.l.
        switch (this.kind) {
            case 0:
                return com.braze.communication.dust.h.d(this.input);
            case 1:
                return com.braze.triggers.managers.h.a(this.input);
            case 2:
                return com.braze.triggers.managers.h.b(this.input);
            case 3:
                return com.braze.communication.dust.h.a(this.input);
            case 4:
                return com.braze.communication.dust.h.b(this.input);
            case 5:
                return com.braze.communication.dust.h.c(this.input);
            case 6:
                return com.braze.managers.i.b(this.input);
            case 7:
                return com.braze.managers.i.c(this.input);
            case 8:
                return com.braze.managers.i.e(this.input);
            case 9:
                return com.braze.managers.i.d(this.input);
            case 10:
                return com.braze.managers.i.g(this.input);
            case 11:
                return com.braze.managers.i.h(this.input);
            case 12:
                return com.braze.support.j.a(this.input);
            // Case 13 is the only one that passes a second argument, the fixed string "40.0.0",
            // alongside input.
            case 13:
                return com.braze.storage.j1.a(this.input, "40.0.0");
            case 14:
                return com.braze.storage.k1.a(this.input);
            case 15:
                return com.braze.storage.l.d(this.input);
            case 16:
                return com.braze.requests.l.b(this.input);
            case 17:
                return com.braze.storage.l.l(this.input);
            case 18:
                return com.braze.storage.l.m(this.input);
            case 19:
                return com.braze.storage.l.c(this.input);
            case 20:
                return com.braze.storage.l.g(this.input);
            case 21:
                return com.braze.storage.l.h(this.input);
            case 22:
                return com.braze.storage.l.j(this.input);
            case 23:
                return com.braze.storage.l.k(this.input);
            case 24:
                return com.braze.storage.l.n(this.input);
            case 25:
                return com.braze.storage.l.o(this.input);
            case 26:
                return com.braze.storage.l.p(this.input);
            case 27:
                return com.braze.storage.l.e(this.input);
            case 28:
                return com.braze.managers.m.c(this.input);
            default:
                return com.braze.managers.m.d(this.input);
        }
    }
}
