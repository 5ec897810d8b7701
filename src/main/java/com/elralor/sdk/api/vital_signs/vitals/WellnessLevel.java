/*
 * Grades wellness from UNKNOWN through LOW, NORMAL and HIGH.
 */
package com.elralor.sdk.api.vital_signs.vitals;

/**
 * Levels of wellness.
 */
public enum WellnessLevel {
    UNKNOWN,
    LOW,
    NORMAL,
    HIGH
}
