/*
 * Each MeasurementEvent reports one of these constants as its type, and eventName derives the
 * tracked string from the constant's name, so renaming a constant renames the event.
 */
package com.elralor.sdk

import java.util.Locale

/** The kinds of analytics events. */
enum class AnalyticsEventType {
    MEASUREMENT_START,
    MEASUREMENT_END,
    SESSION_WARNING,
    SESSION_ERROR,
    FALL_DETECTION,
    SESSION_TERMINATED,
    SESSION_CREATED;

    /** The name the event is tracked under, e.g. "measurement_start". */
    fun eventName(): String = name.lowercase(Locale.ROOT)
}
