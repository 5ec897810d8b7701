/*
 * Wraps one event and a case index as a no-argument function whose invoke passes the event to one
 * of five static calls chosen by that index and returns that call's result.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

public final class TriggerEventSupplier implements Function0 {
    public TriggerEventSupplier(com.braze.triggers.events.b event, int caseIndex) {
        this.caseIndex = caseIndex;
        this.triggerEvent = event;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 3 each pick their own call; any other value, negative ones included, falls
        // to the default branch.
        switch (this.caseIndex) {
            case 0:
                return com.braze.triggers.actions.c.c(this.triggerEvent);
            case 1:
                return com.braze.triggers.actions.c.d(this.triggerEvent);
            case 2:
                return com.braze.triggers.managers.f.e(this.triggerEvent);
            case 3:
                return com.braze.triggers.managers.f.b(this.triggerEvent);
            default:
                return com.braze.triggers.managers.f.c(this.triggerEvent);
        }
    }

    public final com.braze.triggers.events.b triggerEvent;

    public final int caseIndex;
}
