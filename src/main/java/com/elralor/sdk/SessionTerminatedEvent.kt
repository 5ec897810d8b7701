/*
 * An analytics event of type SESSION_TERMINATED whose JSON is an empty object, built once at
 * construction.
 */
package com.elralor.sdk

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

/** Session terminated event; its payload is empty. */
class SessionTerminatedEvent : MeasurementEvent {
    override val type: AnalyticsEventType = AnalyticsEventType.SESSION_TERMINATED
    override val json: JsonObject = buildJsonObject {}
}
