/*
 * Returns its Long input as is. A non-Long input fails the cast, and null fails at longValue().
 */
package com.elralor.sdk;

import androidx.health.connect.client.aggregate.AggregateMetric;

public final class LongConverter implements AggregateMetric.Converter.FromLong
{
    public final Object invoke(final Object input) {
        final Long value = (Long)input;
        value.longValue();
        return value;
    }
}
