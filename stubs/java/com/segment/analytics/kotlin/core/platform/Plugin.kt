/* Stand-in for Segment Analytics for Kotlin; not the real library.
 * Holds only what this project calls or implements. */
package com.segment.analytics.kotlin.core.platform

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent

interface Plugin {
    val type: Type

    /** Runs on an event; null drops it. */
    fun a(event: BaseEvent): BaseEvent?

    /** Sets the Analytics instance the plugin was added to. */
    fun e(analytics: Analytics)

    /** The Analytics instance the plugin was added to. */
    fun f(): Analytics

    enum class Type { Before, Enrichment, Destination, After, Utility }
}

interface EventPlugin : Plugin {
    fun flush()
}
