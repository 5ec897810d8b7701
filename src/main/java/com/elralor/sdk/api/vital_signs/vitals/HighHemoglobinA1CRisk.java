/*
 * Grades the risk of high hemoglobin A1C; UNKNOWN is declared first, before LOW.
 */
package com.elralor.sdk.api.vital_signs.vitals;

/**
 * Levels of risk of a high hemoglobin A1C.
 */
public enum HighHemoglobinA1CRisk {
    UNKNOWN,
    LOW,
    MEDIUM,
    HIGH
}
