/*
 * Builds an analytics event that marks the start of a measurement. The constructor fills a JSON
 * object once with the start time in two forms and the requested duration. The getters then return
 * that same object and the fixed MEASUREMENT_START type without rebuilding anything.
 */
package com.elralor.sdk;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class MeasurementStartEvent implements MeasurementEvent {
    public final AnalyticsEventType type;
    public final JsonObject payload;

    public MeasurementStartEvent(long startTimeMillis, long requestedDuration) {
        this.type = AnalyticsEventType.MEASUREMENT_START;
        JsonObjectBuilder builder = new JsonObjectBuilder();
        // The same start time is stored twice: once passed through FieldNameFormatter.format and
        // once as raw epoch milliseconds.
        builder.put("measurementStartTime", JsonElementKt.JsonPrimitive(FieldNameFormatter.format(startTimeMillis)));
        builder.put("measurementStartTimeEpoch", JsonElementKt.JsonPrimitive(startTimeMillis));
        // The duration is written as given, with no check for zero or negative values.
        builder.put("measurementRequestedDuration", JsonElementKt.JsonPrimitive(requestedDuration));
        this.payload = builder.build();
    }

    @Override
    public final JsonObject getJson() {
        // Returns the instance built in the constructor, so every call sees the same object.
        return this.payload;
    }

    @Override
    public final AnalyticsEventType getType() {
        return this.type;
    }
}
