/*
 * Grades the risk of low hemoglobin; UNKNOWN is declared first, before LOW.
 */
package com.elralor.sdk.api.vital_signs.vitals;

/**
 * Levels of risk of a low hemoglobin.
 */
public enum LowHemoglobinRisk {
    UNKNOWN,
    LOW,
    MEDIUM,
    HIGH
}
