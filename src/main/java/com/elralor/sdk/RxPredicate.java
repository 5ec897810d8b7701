package com.elralor.sdk;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Passes only RECONNECT events; every other lifecycle event is filtered out.
 */
public final class RxPredicate implements Predicate {
    @Override
    public final boolean test(Object it) {
        LifecycleEvent event = (LifecycleEvent) it;
        return event == LifecycleEvent.RECONNECT;
    }
}
