/*
 * Implementations such as FallDetectionNotifier receive each SessionEvent2 through onEvent.
 */
package com.elralor.sdk;

/**
 * Receives the events an EventBus dispatches to it.
 */
public interface EventListener {
    void onEvent(SessionEvent2 event);
}
