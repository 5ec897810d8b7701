package com.elralor.sdk

import android.os.Handler
import android.os.HandlerThread
import com.elralor.sdk.api.SessionEnabledVitalSigns
import com.elralor.sdk.api.ppg_device_scanner.PPGDeviceInfo

/**
 * Asynchronous dispatcher for SessionEvents, processed on its own HandlerThread.
 */
class AnalyticsEventDispatcher(
    val analyticsApi: AnalyticsSink
) : EventListener {

    val handler: Handler

    var sessionId: String? = null
    var deviceInfo: PPGDeviceInfo? = null
    var timestamp: Long? = null
    var enabledVitalSigns: SessionEnabledVitalSigns? = null

    init {
        val thread = HandlerThread("analytics_thread")
        // The thread must be started before its looper is read.
        thread.start()
        handler = Handler(thread.looper)
    }

    /**
     * Dispatches an event to be processed asynchronously
     */
    override fun onEvent(event: SessionEvent2) {
        // Returns at once. Events run one at a time on analytics_thread, in the order they were
        // posted.
        handler.post(SdkTaskRunner(26, event, this))
        // The session's last event: the thread quits once the events posted so far have run.
        if (event.type == EventType.SESSION_TERMINATED) {
            handler.looper.quitSafely()
        }
    }
}
