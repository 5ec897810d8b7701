/*
 * Puts many no-argument static calls into Braze manager, storage, model and request classes behind
 * one Function0 type, chosen by an integer fixed at construction. Each instance always runs the
 * same call and returns its result untyped, so a caller must know which return type goes with the
 * index it uses.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns the result of one of several static Braze calls. The index selects which
 * call runs when the function is invoked.
 */
public final class BrazeSingletonGetter implements Function0 {

    /**
     * Indices 0 to 28 map to explicit calls, and any other value reaches the default branch.
     */
    public final int index;

    public BrazeSingletonGetter(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // The cases are grouped by target class, in the order in which they appear below. Changing
        // that order changes the result for callers that pass an existing index.
        switch (index) {
            case 0:
                return com.braze.managers.o.c();
            case 1:
                return com.braze.storage.o0.h();
            case 2:
                return com.braze.storage.o0.i();
            case 3:
                return com.braze.storage.o0.j();
            case 4:
                return com.braze.storage.o0.f();
            case 5:
                return com.braze.storage.o0.d();
            case 6:
                return com.braze.storage.o1.d();
            case 7:
                return com.braze.storage.o1.e();
            case 8:
                return com.braze.storage.o1.f();
            case 9:
                return com.braze.storage.o1.i();
            case 10:
                return com.braze.storage.o1.k();
            case 11:
                return com.braze.models.p.b();
            case 12:
                return com.braze.storage.p0.b();
            case 13:
                return com.braze.storage.p0.e();
            case 14:
                return com.braze.storage.p0.d();
            case 15:
                return com.braze.storage.p0.a();
            case 16:
                return com.braze.requests.q.d();
            case 17:
                return com.braze.managers.q.f();
            case 18:
                return com.braze.managers.q.v();
            case 19:
                return com.braze.managers.q.c();
            case 20:
                return com.braze.managers.q.p();
            case 21:
                return com.braze.managers.q.h();
            case 22:
                return com.braze.managers.q.i();
            case 23:
                return com.braze.managers.q.j();
            case 24:
                return com.braze.managers.q.s();
            case 25:
                return com.braze.managers.q.q();
            case 26:
                return com.braze.managers.q.y();
            case 27:
                return com.braze.managers.q.w();
            case 28:
                return com.braze.managers.q.n();
            // Any index outside 0 to 28 also lands here, so a bad index gives this call's result
            // rather than an error.
            default:
                return com.braze.managers.q.o();
        }
    }
}
