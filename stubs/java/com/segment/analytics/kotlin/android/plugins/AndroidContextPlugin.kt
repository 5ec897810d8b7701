/* Stand-in for Segment Analytics for Kotlin; not the real library.
 * Holds only what this project calls or implements. */
package com.segment.analytics.kotlin.android.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin

/** Passes events on unchanged. */
class AndroidContextPlugin : Plugin {
    override val type = Plugin.Type.Before
    private lateinit var analytics: Analytics

    /**
     * Segment's version adds app, device and OS context here.
     */
    override fun a(event: BaseEvent): BaseEvent? = event

    override fun e(analytics: Analytics) {
        this.analytics = analytics
    }

    override fun f(): Analytics = analytics
}
