/*
 * Grades the risk of high total cholesterol; UNKNOWN is declared first, before LOW.
 */
package com.elralor.sdk.api.vital_signs.vitals;

/**
 * Levels of risk of high total cholesterol.
 */
public enum HighTotalCholesterolRisk {
    UNKNOWN,
    LOW,
    MEDIUM,
    HIGH
}
