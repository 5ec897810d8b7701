/* Stand-in for Segment Analytics for Kotlin; not the real library.
 * Holds only what this project calls or implements. */
package com.segment.analytics.kotlin.core.utilities

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder

object JsonUtils {
    /** Puts every entry of [obj] into [builder]. */
    @JvmStatic
    fun a(builder: JsonObjectBuilder, obj: JsonObject) {
        for ((key, value) in obj) {
            builder.put(key, value)
        }
    }
}
