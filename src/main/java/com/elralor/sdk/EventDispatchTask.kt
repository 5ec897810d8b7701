/*
 * Delivers one event on whatever thread runs it, with `kind` choosing the event type. Kind 0
 * passes a session event's data, as LogsInfo, to the dispatcher's logs listener. Kind 1 sends a
 * FrameData to each consumer's onEvent, and every other kind sends an ErrorData to onError.
 */
package com.elralor.sdk

import com.elralor.sdk.api.alerts.ErrorData
import com.elralor.sdk.api.logs.LogsInfo
import com.elralor.sdk.api.logs.LogsListener

class EventDispatchTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = target as LogsDispatcher
                val message = payload as SessionEvent2
                val listener: LogsListener = dispatcher.listener
                // The data is cast to the non-null LogsInfo type, so null data or data of another
                // type throws here and the listener is not called.
                listener.onLogsReady(message.data as LogsInfo)
            }
            1 -> {
                val consumers = target as CameraConsumers
                val frame = payload as FrameData
                // Consumers are notified while holding the list's lock.
                synchronized(consumers.lock) {
                    val listeners = consumers.consumers
                    // If any element is not an AlertCallback, the cast throws and the consumers
                    // after it are not notified. An empty list notifies no one.
                    for (index in 0 until listeners.size) {
                        (listeners[index] as AlertCallback).onEvent(frame)
                    }
                }
            }
            else -> {
                val consumers = target as CameraConsumers
                val error = payload as ErrorData
                // This takes the same lock as the frame branch, so frame and error deliveries to
                // one CameraConsumers never run at the same time.
                synchronized(consumers.lock) {
                    val listeners = consumers.consumers
                    for (index in 0 until listeners.size) {
                        (listeners[index] as AlertCallback).onError(error)
                    }
                }
            }
        }
    }
}
