/*
 * Implementations receive every MeasurementEvent, such as ErrorEvent or FallDetectionEvent,
 * through track.
 */
package com.elralor.sdk

/** Receives the analytics events of a session. */
interface AnalyticsSink {
    fun track(event: MeasurementEvent)
}
