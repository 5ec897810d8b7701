/*
 * Delivers each SessionEvent2 first to every listener in the general list, in insertion order. It
 * then delivers it to the listeners that subscribe registered for the event's type. A listener
 * present in both collections is called twice. Only subscribe fills the per-type map; callers add
 * to the general list directly through its public field.
 */
package com.elralor.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class EventBus {
    public final ArrayList listeners = new ArrayList();
    public final HashMap listenersByType = new HashMap();

    public EventBus() {
    }

    public final void dispatch(SessionEvent2 event) {
        // The size is read once, so a listener appended during dispatch misses the current event.
        int size = this.listeners.size();
        int index = 0;

        while (index < size) {
            EventListener it = (EventListener) this.listeners.get(index);
            index++;
            it.onEvent(event);
        }

        List listeners = (List) this.listenersByType.get(event.type);
        if (listeners != null && listeners.size() != 0) {

            Iterator iterator = listeners.iterator();

            while (iterator.hasNext()) {
                EventListener it = (EventListener) iterator.next();
                it.onEvent(event);
            }
        }
    }

    public final void subscribe(EventType type, EventListener listener) {
        HashMap map = this.listenersByType;

        try {
            // putIfAbsent keeps any existing list, so a second subscription for the same type is
            // appended rather than replacing the first.
            map.putIfAbsent(type, new ArrayList());
            ((List) map.get(type)).add(listener);
        } catch (NullPointerException e) {

        }

    }


}
