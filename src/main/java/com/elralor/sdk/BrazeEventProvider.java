/*
 * Defers a call into com.braze.events.d until invoke runs: index 0 calls d.a and any other index
 * calls d.b, each with the stored eventType and subscriber, and the result is returned unchanged.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

public final class BrazeEventProvider implements Function0<Object> {
    public final int index;
    public final Class<?> eventType;
    public final com.braze.events.d subscriber;
    public BrazeEventProvider(Class<?> eventType, com.braze.events.d subscriber, int index) {
        this.index = index; this.eventType = eventType; this.subscriber = subscriber;
    }
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:  return com.braze.events.d.a(eventType, subscriber);
            default: return com.braze.events.d.b(eventType, subscriber);
        }
    }
}
