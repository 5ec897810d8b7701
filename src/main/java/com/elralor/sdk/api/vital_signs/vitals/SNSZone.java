/*
 * Grades sympathetic activity from UNKNOWN through LOW, NORMAL and HIGH.
 */
package com.elralor.sdk.api.vital_signs.vitals;

/**
 * Zones of sympathetic nervous system activity.
 */
public enum SNSZone {
    UNKNOWN,
    LOW,
    NORMAL,
    HIGH
}
