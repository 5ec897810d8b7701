/*
 * Deferred call that applies one of eleven static functions to a single trigger action, chosen by
 * kind, and returns the result. The functions are spread across the trigger manager and event
 * packages.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

public final class TriggerActionCall implements Function0 {
    public final com.braze.triggers.actions.a action;
    public final int kind;

    /**
     * kind is stored unchecked, so anything outside 0 to 9 runs com.braze.triggers.managers.h.c.
     */
    public TriggerActionCall(com.braze.triggers.actions.a action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.a.a(this.action);
            case 1:
                return com.braze.events.a.a(this.action);
            case 2:
                return com.braze.triggers.managers.b.b(this.action);
            case 3:
                return com.braze.triggers.managers.b.c(this.action);
            case 4:
                return com.braze.triggers.managers.f.d(this.action);
            case 5:
                return com.braze.triggers.managers.f.f(this.action);
            case 6:
                return com.braze.triggers.managers.f.g(this.action);
            case 7:
                return com.braze.triggers.managers.f.c(this.action);
            case 8:
                // h.a and h.b resolve by argument type to the overloads that take an action; the
                // String overloads used by DispatchStringCall and the long-and-config overloads
                // used by TriggerConfigCall are separate methods.
                return com.braze.triggers.managers.h.a(this.action);
            case 9:
                return com.braze.triggers.managers.h.b(this.action);
            default:
                return com.braze.triggers.managers.h.c(this.action);
        }
    }
}
