/*
 * An immutable event. The one-argument constructor delegates with null data. Readers cast data
 * according to the type, so the payload must be what that type's consumers expect.
 */
package com.elralor.sdk;

/**
 * An event of a session, as the EventBus carries it: its type and the payload that type carries
 * (null for types that carry none).
 */
public class SessionEvent2 {
    public final EventType type;
    public final Object data;

    public SessionEvent2(EventType type) {
        this(type, null);
    }

    public SessionEvent2(EventType type, Object data) {
        this.type = type;
        this.data = data;
    }
}
