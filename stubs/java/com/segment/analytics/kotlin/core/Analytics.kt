/* Stand-in for Segment Analytics for Kotlin; not the real library. It keeps every event it is
 * sent, as its plugins leave it, so that the events can be read back. */
package com.segment.analytics.kotlin.core

import com.segment.analytics.kotlin.core.platform.Timeline
import kotlinx.serialization.json.JsonObject

class Analytics(val configuration: Configuration) {
    private val timeline = Timeline(this)

    /**
     * The events sent so far, after the plugins ran; an event a plugin drops is not kept. Events
     * are tracked from any thread, so the list may be read while one is added.
     */
    val events: MutableList<BaseEvent> = java.util.concurrent.CopyOnWriteArrayList()

    fun c(): Timeline = timeline

    /** Tracks an event. */
    fun e(name: String, properties: JsonObject) {
        // Plugins run at once on the caller's thread; Segment runs them on its own dispatcher.
        timeline.process(TrackEvent(properties, name))?.let { events.add(it) }
    }

    companion object {
        /** The logger shared by every instance. */
        @JvmField
        var g: Any? = null
    }
}
