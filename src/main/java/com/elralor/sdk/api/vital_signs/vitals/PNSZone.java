/*
 * Grades parasympathetic activity from UNKNOWN through LOW, NORMAL and HIGH.
 */
package com.elralor.sdk.api.vital_signs.vitals;

/**
 * Zones of parasympathetic nervous system activity.
 */
public enum PNSZone {
    UNKNOWN,
    LOW,
    NORMAL,
    HIGH
}
