/*
 * Routes each triggered event to a static b1.a overload together with the stored manager. Kind 0
 * casts the event to q and any other kind casts it to t, so an event of the other type fails with
 * ClassCastException.
 */
package com.elralor.sdk;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.q;
import com.braze.events.internal.t;
import com.braze.managers.b1;

public final class EventSubscriberAdapter implements IEventSubscriber
{
    public final int kind;
    public final b1 manager;

    public EventSubscriberAdapter(final b1 manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void trigger(final Object event) {
        switch (this.kind) {
            default: {
                b1.a(this.manager, (t)event);
                return;
            }
            case 0: {
                b1.a(this.manager, (q)event);
            }
        }
    }
}
