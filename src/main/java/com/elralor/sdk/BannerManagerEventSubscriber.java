/*
 * Lets one subscriber class serve five event types, each going to a static a overload of
 * com.braze.managers.i together with the stored manager. The overload is fixed by the kind given
 * at construction.
 */
package com.elralor.sdk;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

/**
 * Routes an event to the overload of the manager method chosen by `kind`. The event must have the
 * type that kind casts to. Kinds above 3 use the last overload.
 */
public final class BannerManagerEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final com.braze.managers.i manager;

    public BannerManagerEventSubscriber(com.braze.managers.i manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object event) {
        // The cast comes before the call, so an event of the wrong type throws ClassCastException
        // without the manager being called; e.g. kind 3 needs a BrazeUserChangeEvent, and kind 7
        // falls to the default cast.
        switch (kind) {
            case 0:
                com.braze.managers.i.a(manager, (com.braze.events.internal.q) event);
                break;
            case 1:
                com.braze.managers.i.a(manager, (com.braze.events.internal.c) event);
                break;
            case 2:
                com.braze.managers.i.a(manager, (com.braze.events.internal.b) event);
                break;
            case 3:
                com.braze.managers.i.a(manager, (BrazeUserChangeEvent) event);
                break;
            default:
                com.braze.managers.i.a(manager, (com.braze.events.internal.d) event);
                break;
        }
    }
}
