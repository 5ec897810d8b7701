/* Stand-in for Segment Analytics for Kotlin; not the real library.
 * Holds only what this project calls or implements. */
package com.segment.analytics.kotlin.core.platform

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent

/** The plugins of one Analytics instance; an event passes them by type, in the order added. */
class Timeline internal constructor(private val analytics: Analytics) {
    private val plugins = mutableListOf<Plugin>()

    /** Adds a plugin. */
    fun a(plugin: Plugin) {
        plugin.e(analytics)
        plugins.add(plugin)
    }

    internal fun process(event: BaseEvent): BaseEvent? {
        var result: BaseEvent? = event
        for (type in Plugin.Type.values().filter { it != Plugin.Type.Utility }) {
            for (plugin in plugins.filter { it.type == type }) {
                // Destination plugins' results feed the After plugins here; in Segment they do
                // not.
                result = result?.let { plugin.a(it) }
            }
        }
        return result
    }
}
