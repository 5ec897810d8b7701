/*
 * Wraps one of three confidence levels, fixed at construction; a null level is stored as given.
 */
package com.elralor.sdk.api.vital_signs;

/**
 * How confident the SDK is in a vital sign's value.
 */
public class VitalSignConfidence {
    public enum Level {
        LOW,
        MEDIUM,
        HIGH
    }

    private final Level level;

    public VitalSignConfidence(Level level) {
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }
}
