/*
 * An analytics event whose type is always SESSION_ERROR and whose JSON is built once at
 * construction, e.g. code 3 gives {"code":3}.
 */
package com.elralor.sdk

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Session error event whose payload carries the error code. */
class ErrorEvent(code: Int) : MeasurementEvent {
    override val type: AnalyticsEventType = AnalyticsEventType.SESSION_ERROR
    override val json: JsonObject = buildJsonObject { put("code", code) }
}
