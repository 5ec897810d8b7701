/*
 * Grades the risk of high fasting glucose; UNKNOWN is declared first, before LOW.
 */
package com.elralor.sdk.api.vital_signs.vitals;

/**
 * Levels of risk of a high fasting glucose.
 */
public enum HighFastingGlucoseRisk {
    UNKNOWN,
    LOW,
    MEDIUM,
    HIGH
}
