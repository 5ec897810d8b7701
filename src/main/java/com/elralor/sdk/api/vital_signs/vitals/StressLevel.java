/*
 * Grades stress from UNKNOWN through LOW, NORMAL and HIGH.
 */
package com.elralor.sdk.api.vital_signs.vitals;

/**
 * Levels of stress.
 */
public enum StressLevel {
    UNKNOWN,
    LOW,
    NORMAL,
    HIGH
}
