/*
 * Supplies, on invoke, the result of a static call that takes the stored event name and JSON
 * properties: kind 0 uses BrazeUser.b, and any other kind uses b on the outgoing event class a.
 */
package com.elralor.sdk;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class EventJsonSupplier implements Function0 {
    public final int kind;
    public final String eventName;
    public final JSONObject properties;

    public EventJsonSupplier(int kind, String eventName, JSONObject properties) {
        this.kind = kind;
        this.eventName = eventName;
        this.properties = properties;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeUser.b(eventName, properties);
            default:
                return com.braze.models.outgoing.event.a.b(eventName, properties);
        }
    }
}
