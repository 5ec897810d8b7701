/*
 * Builds analytics trackers through one static create function. The class is abstract and holds no
 * state. @JvmStatic lets Java callers reach create as a static method.
 */
package com.elralor.sdk

import android.content.Context
import com.elralor.sdk.session.MeasurementMode
import com.elralor.sdk.utils.device_metrics.DeviceMetricsMonitorImpl

/**
 * Factory for creating analytics trackers
 */
internal abstract class AnalyticsFactory {

    companion object {

        /**
         * Creates an AnalyticsTracker instance
         */
        @JvmStatic
        fun create(
            context: Context,
            analyticsApiKey: String,
            sessionId: String?,
            measurementMode: MeasurementMode,
            deviceMetrics: DeviceMetricsMonitorImpl?
        ): AnalyticsTracker {
            // Each call returns a new tracker. The API key becomes segmentWriteKey, and a null
            // sessionId or deviceMetrics is passed through as is.
            return AnalyticsTracker(
                context = context,
                segmentWriteKey = analyticsApiKey,
                sessionId = sessionId,
                measurementMode = measurementMode,
                deviceMetrics = deviceMetrics
            )
        }
    }
}
