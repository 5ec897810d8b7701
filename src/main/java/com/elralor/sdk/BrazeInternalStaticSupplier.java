/*
 * Puts many Braze static calls behind one Function0 class, so a selector chosen at construction
 * decides which one runs. invoke makes the call every time it is invoked, keeps no result between
 * calls and returns whatever the chosen method returns. The selector is public and final, so it
 * cannot change after construction.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of 30 no-argument static methods across several Braze packages. It holds only the
 * selector, so instances with equal selectors behave the same.
 */
public final class BrazeInternalStaticSupplier implements Function0 {
    /**
     * Each value maps to exactly one method, e.g. 14 calls storage.s0.d and 21 calls storage.v.a;
     * negative values fall to the default like any other value outside the listed ones.
     */
    public final int selector;

    /**
     * Nothing is cached, so every invoke repeats the static call, and two calls with the same
     * selector can return different objects.
     */
    @Override
    public final Object invoke() {
        // Cases are not grouped by class: managers.q takes 0 to 6, and the r, s, t, u and v
        // classes from different packages are interleaved after that. When adding a case, check
        // both the package and the method name.
        switch (selector) {
            case 0:
                return com.braze.managers.q.g();
            case 1:
                return com.braze.managers.q.t();
            case 2:
                return com.braze.managers.q.k();
            case 3:
                return com.braze.managers.q.m();
            case 4:
                return com.braze.managers.q.z();
            case 5:
                return com.braze.managers.q.e();
            case 6:
                return com.braze.managers.q.a();
            case 7:
                // Cases 7 and 9 use com.braze.requests.r, cases 8 and 11 use com.braze.support.r
                // and cases 10 and 12 use com.braze.managers.r, three classes that share one
                // simple name.
                return com.braze.requests.r.l();
            case 8:
                return com.braze.support.r.b();
            case 9:
                return com.braze.requests.r.m();
            case 10:
                return com.braze.managers.r.c();
            case 11:
                return com.braze.support.r.a();
            case 12:
                return com.braze.managers.r.d();
            case 13:
                return com.braze.managers.s.a();
            case 14:
                return com.braze.storage.s0.d();
            case 15:
                return com.braze.storage.s0.a();
            case 16:
                return com.braze.storage.s0.b();
            case 17:
                return com.braze.managers.t.a();
            case 18:
                return com.braze.managers.t0.b();
            case 19:
                return com.braze.managers.u.a();
            case 20:
                return com.braze.managers.u0.a();
            case 21:
                return com.braze.storage.v.a();
            case 22:
                return com.braze.managers.v.c();
            case 23:
                return com.braze.managers.v.m();
            case 24:
                return com.braze.requests.v.l();
            case 25:
                return com.braze.storage.v.b();
            case 26:
                return com.braze.managers.v.j();
            case 27:
                return com.braze.managers.v.e();
            case 28:
                return com.braze.managers.v.b();
            // Any value outside 0 to 28 lands here.
            default:
                return com.braze.storage.v0.a();
        }
    }

    /**
     * Only stores the selector; which method runs is decided on each invoke, not here.
     */
    public BrazeInternalStaticSupplier(int selector) {
        this.selector = selector;
    }
}
