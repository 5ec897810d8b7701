/*
 * Sends measurement events to Segment and adds session and device fields to each track event. The
 * constructor checks the write key and builds a Segment Configuration and Analytics instance. It
 * then registers the Android context and lifecycle plugins and a private enrichment plugin. track
 * turns a MeasurementEvent into a name and JSON properties and hands them to that instance. The
 * plugin holds its tracker and reads the tracker's mode, session id and device metrics each time a
 * TrackEvent passes through it.
 */
package com.elralor.sdk

import android.content.Context
import com.elralor.sdk.session.MeasurementMode
import com.elralor.sdk.utils.device_metrics.DeviceMetricsMonitorImpl
import com.segment.analytics.kotlin.android.AndroidLogger
import com.segment.analytics.kotlin.android.AndroidStorageProvider
import com.segment.analytics.kotlin.android.plugins.AndroidContextPlugin
import com.segment.analytics.kotlin.android.plugins.AndroidLifecyclePlugin
import com.segment.analytics.kotlin.core.AliasEvent
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.Configuration
import com.segment.analytics.kotlin.core.GroupEvent
import com.segment.analytics.kotlin.core.IdentifyEvent
import com.segment.analytics.kotlin.core.ScreenEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.JsonUtils
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * [AnalyticsSink] implementation backed by the Segment Analytics SDK. Decorates every track event
 * with device and session metadata.
 */
internal class AnalyticsTracker(
    context: Context,
    segmentWriteKey: String,
    private val sessionId: String?,
    private val measurementMode: MeasurementMode,
    private val deviceMetrics: DeviceMetricsMonitorImpl?
): AnalyticsSink {
    /**
     * Assigned once in init and never replaced; every track call goes through it.
     */
    private val analytics: Analytics

    /**
     * Constructor properties such as sessionId and measurementMode are assigned before this block
     * runs, so the plugin built at its end already sees them set.
     */
    init {
        Analytics.g = AndroidLogger()

        // A blank key, such as one of only spaces, throws IllegalArgumentException before any
        // Segment object is built.
        require(segmentWriteKey.isNotBlank()) { "writeKey cannot be blank " }

        val configuration = Configuration(
            segmentWriteKey,
            context,
            AndroidStorageProvider
        ).apply {
            d = 1
            e = 10
        }

        analytics = Analytics(configuration)

        // Add Android context plugin
        analytics.c().a(AndroidContextPlugin())

        // Add Android lifecycle plugin
        analytics.c().a(AndroidLifecyclePlugin())

        // Add event context plugin for dynamic context
        analytics.c().a(DeviceContextPlugin(this))
    }

    /**
     * Nothing is added to the properties here. Session and device fields come only from
     * DeviceContextPlugin, for events that reach it as a TrackEvent.
     */
    override fun track(event: MeasurementEvent) {
        val eventName = event.type.eventName()
        val properties = event.json
        analytics.e(eventName, properties)
    }

    private class DeviceContextPlugin(
        private val tracker: AnalyticsTracker
    ) : EventPlugin {

        override val type = Plugin.Type.Enrichment

        /**
         * Only TrackEvent is rewritten; the other four listed event types are returned unchanged.
         */
        override fun a(event: BaseEvent): BaseEvent {
            return when (event) {
                is IdentifyEvent -> event
                is TrackEvent -> {
                    val dynamicProperties = buildJsonObject {
                        // Keys put after this call go into the same builder, and a key put twice
                        // keeps its last value.
                        JsonUtils.a(this, event.a)
                        put(
                            "sessionType",
                            when (tracker.measurementMode) {
                                // The when covers every MeasurementMode, so PPG_DEVICE gives
                                // "polar", and a new mode fails to compile until it is mapped
                                // here.
                                MeasurementMode.FACE -> "face"
                                MeasurementMode.PPG_DEVICE -> "polar"
                                MeasurementMode.FINGER -> "finger"
                            }
                        )
                        // A null sessionId is written as JSON null rather than left out.
                        put("sessionId", tracker.sessionId)
                        put("sdkVersion", "5.13.1")
                        put("sdkBuild", "5")
                        // Splitting on dots and keeping the last piece leaves only the part after
                        // the final dot, "4ce76e00".
                        put("sdkCommit", "5.13.1.4ce76e00".split(".").last())
                        put("sdkType", "android")

                        // Dynamic metrics collected at event-time
                        val memoryUsage = tracker.deviceMetrics!!.getMemoryUsage()
                        // Memory, battery and thermal readings are taken fresh for each track
                        // event, so two events carry the values current at their own time.
                        put("memoryAppUsageMB", memoryUsage.appUsageMB)
                        put("memoryAppUsagePercent", memoryUsage.appUsagePercent)
                        put("memoryDeviceUsageMB", memoryUsage.deviceUsageMB)
                        put("memoryDeviceUsagePercent", memoryUsage.deviceUsagePercent)
                        put("memoryTotalMB", memoryUsage.totalMemoryMB)

                        val batteryStatus = tracker.deviceMetrics!!.getBatteryInfo()
                        put("batteryLevel", batteryStatus.levelPercent)
                        put("batteryStatus", batteryStatus.status)
                        put("batteryPluggedState", batteryStatus.pluggedState)
                        put("batteryHealthState", batteryStatus.healthState)

                        val thermalStatus = tracker.deviceMetrics!!.getThermalStatus()
                        put("thermalStatus", thermalStatus.status)
                    }
                    // The built object replaces event.a, and the same event instance is returned,
                    // not a copy.
                    event.a = dynamicProperties
                    event
                }
                is GroupEvent -> event
                is ScreenEvent -> event
                is AliasEvent -> event
            }
        }

        override fun flush() {
            // no-op
        }

        /**
         * Returns the field set by e. Calling it before e throws
         * UninitializedPropertyAccessException because the field is lateinit.
         */
        override fun f(): Analytics {
            return analytics
        }
        override fun e(analytics: Analytics) {
            this.analytics = analytics
        }
        private lateinit var analytics: Analytics
    }
}
