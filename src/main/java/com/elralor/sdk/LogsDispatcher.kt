package com.elralor.sdk

import android.os.Handler
import android.os.HandlerThread

import com.elralor.sdk.api.logs.LogsListener

/** Delivers log events to the listener on a dedicated background thread. */
internal class LogsDispatcher(
    val listener: LogsListener
) : EventListener {
    /**
     * All log callbacks run on this one thread in the order they were posted, never on the
     * caller's thread.
     */
    private val handler = Handler(
        HandlerThread("logs_thread").apply { start() }.looper
    )

    override fun onEvent(event: SessionEvent2) {
        when (event.type) {
            // Only LOGS_READY events are forwarded, and all other types are dropped.
            EventType.LOGS_READY -> handler.post(EventDispatchTask(0, this, event))
            else -> return
        }
    }
}
