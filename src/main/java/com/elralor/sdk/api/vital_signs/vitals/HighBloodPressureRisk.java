/*
 * Grades the risk of high blood pressure; UNKNOWN is declared first, before LOW.
 */
package com.elralor.sdk.api.vital_signs.vitals;

/**
 * Levels of risk of high blood pressure.
 */
public enum HighBloodPressureRisk {
    UNKNOWN,
    LOW,
    MEDIUM,
    HIGH
}
