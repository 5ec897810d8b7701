/*
 * Adapts a Braze event subscription to a handler on an owner object. trigger casts both the owner
 * and the event to the types fixed by kind and forwards them to that class's static handler. Kind
 * 0 targets BrazePlugin with an SDK authentication error event. Kinds 1 to 3 and the default each
 * pair an owner with its own event type. An owner or event that does not match the kind fails with
 * ClassCastException.
 */
package com.elralor.sdk;

import com.braze.events.IEventSubscriber;

public final class EventHandlerAdapter implements IEventSubscriber {
    public final int kind;
    public final Object owner;

    public EventHandlerAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void trigger(Object event) {
        switch (kind) {
            case 0:
                com.braze.brazeplugin.BrazePlugin.S((com.braze.brazeplugin.BrazePlugin) owner, (com.braze.events.BrazeSdkAuthenticationErrorEvent) event);
                return;
            case 1:
                com.braze.triggers.managers.f.a((com.braze.triggers.managers.f) owner, (com.braze.events.internal.c0) event);
                return;
            case 2:
                com.braze.dispatch.h.a((com.braze.dispatch.h) owner, (com.braze.events.internal.dispatchmanager.c) event);
                return;
            case 3:
                com.braze.managers.m.a((com.braze.managers.m) owner, (com.braze.events.internal.y) event);
                return;
            default:
                com.braze.managers.t0.a((com.braze.managers.t0) owner, (com.braze.events.internal.p) event);
        }
    }
}
