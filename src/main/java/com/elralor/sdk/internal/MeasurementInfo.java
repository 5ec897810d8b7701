/*
 * Carries the details of a measurement start as public final fields, set once in the constructor.
 * The folder and metadata map are stored as given, not copied, so later changes to the map show
 * here.
 */
package com.elralor.sdk.internal;

import java.util.Map;

/**
 * The MEASUREMENT_START payload: the measurement's id, name, requested duration in seconds, its
 * folder (null when nothing is recorded) and the integrator's metadata (may be null).
 */
public class MeasurementInfo {
    public final long measurementId;
    public final String measurementName;
    public final long measurementDuration;
    /**
     * Readers must null-check this before asking it for paths.
     */
    public final MeasurementFolder measurementFolder;
    public final Map<String, Object> metadata;

    public MeasurementInfo(long measurementId, String measurementName, long measurementDuration,
                           MeasurementFolder measurementFolder, Map<String, Object> metadata) {
        this.measurementId = measurementId;
        this.measurementName = measurementName;
        this.measurementDuration = measurementDuration;
        this.measurementFolder = measurementFolder;
        this.metadata = metadata;
    }
}
