/*
 * An analytics event of type FALL_DETECTION whose JSON is fixed at construction, e.g. time 1000
 * gives {"time":1000}.
 */
package com.elralor.sdk

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Fall detection event whose payload carries the fall's epoch time in milliseconds. */
class FallDetectionEvent(time: Long) : MeasurementEvent {
    override val type: AnalyticsEventType = AnalyticsEventType.FALL_DETECTION
    override val json: JsonObject = buildJsonObject { put("time", time) }
}
