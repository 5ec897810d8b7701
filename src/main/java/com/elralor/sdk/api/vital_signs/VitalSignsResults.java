/*
 * Collects a measurement's final vital signs keyed by type code, so at most one sign per type is
 * kept. Lookups by type do not scan the map.
 */
package com.elralor.sdk.api.vital_signs;

import java.util.HashMap;

/**
 * The vital signs of a measurement, one per type, and the measurement's duration in seconds.
 */
public class VitalSignsResults {
    private final HashMap<Long, VitalSign> results = new HashMap<>();
    private long measurementDuration;

    public VitalSignsResults() {
    }

    /** Keeps the sign under its type, replacing an earlier sign of the same type. */
    public void set(VitalSign vitalSign) {
        // The long type is boxed as a Long key, and getResult boxes its argument the same way, so
        // equal types match by value. A null sign throws here.
        results.put(vitalSign.getType(), vitalSign);
    }

    /** The sign of this type, or null when there is none. */
    public VitalSign getResult(@VitalSignType long type) {
        return results.get(type);
    }

    public long getMeasurementDuration() {
        return measurementDuration;
    }
}
