/*
 * Sends events to Flutter over an event channel, wrapping each one in a map of event type and
 * payload.
 */
package com.elralor.flutter_sdk

import io.flutter.plugin.common.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ElraLorEventChannel(channel: EventChannel) : EventChannel.StreamHandler {
    private var sink: EventChannel.EventSink? = null
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        channel.setStreamHandler(this)
    }

    fun sendEvent(event: Any?, eventType: String?) {
        // If no Dart listener is attached, the sink is null and the event is dropped; otherwise
        // delivery is posted to the main thread.
        sink?.let { sink ->
            scope.launch {
                sink.success(mapOf("event" to eventType, "payload" to event))
            }
        }
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        sink = events
    }

    override fun onCancel(arguments: Any?) {
        sink = null
    }

}
