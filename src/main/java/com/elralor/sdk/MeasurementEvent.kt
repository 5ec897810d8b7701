/*
 * The common shape of analytics events: a fixed type and a JSON body.
 */
package com.elralor.sdk

import kotlinx.serialization.json.JsonObject

/** An analytics event: its type and its properties as JSON. */
interface MeasurementEvent {
    val type: AnalyticsEventType
    val json: JsonObject
}
