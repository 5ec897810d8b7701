/*
 * Subscribes to Braze events and forwards each message to the static overload f0.a, passing along
 * the stored manager. The eventType fixed at construction picks the overload.
 */
package com.elralor.sdk;

import com.braze.events.IEventSubscriber;

public final class BrazeEventForwarder implements IEventSubscriber<Object> {

    public final int eventType;
    public final com.braze.managers.f0 manager;

    public BrazeEventForwarder(com.braze.managers.f0 manager, int eventType) {
        super();
        this.eventType = eventType;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object message) {

        // Each case casts the message to the event class that case expects, so a message of
        // another class throws ClassCastException. Any eventType other than 0 to 3 falls through
        // to the internal d cast.
        switch (this.eventType) {
        case 0:
            com.braze.managers.f0.a(this.manager, (com.braze.events.internal.r) message);
            break;
        case 1:
            com.braze.managers.f0.a(this.manager, (com.braze.events.internal.q) message);
            break;
        case 2:
            com.braze.managers.f0.a(this.manager, (com.braze.events.internal.k) message);
            break;
        case 3:
            com.braze.managers.f0.a(this.manager, (com.braze.events.internal.j) message);
            break;
        default:
            com.braze.managers.f0.a(this.manager, (com.braze.events.internal.d) message);
            break;
        }
    }
}
