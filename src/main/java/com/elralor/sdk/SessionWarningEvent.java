/*
 * Builds a SESSION_WARNING analytics event once, at construction, whose JSON payload holds only
 * the numeric field code, for example code 3 gives {"code":3}. Both getters return the stored
 * values without rebuilding them.
 */
package com.elralor.sdk;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Session warning event whose payload carries the warning {@code code}.
 */
public final class SessionWarningEvent implements MeasurementEvent {
    public final AnalyticsEventType type;
    public final JsonObject payload;

    public SessionWarningEvent(int code) {
        this.type = AnalyticsEventType.SESSION_WARNING;
        JsonObjectBuilder b = new JsonObjectBuilder();
        b.put("code", JsonElementKt.JsonPrimitive(code));
        payload = b.build();
    }

    @Override public AnalyticsEventType getType() { return type; }
    /**
     * Returns the same JsonObject instance on every call.
     */
    @Override public JsonObject getJson() { return payload; }
}
