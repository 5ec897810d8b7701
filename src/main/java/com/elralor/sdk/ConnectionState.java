package com.elralor.sdk;

/**
 * Declaration order fixes ordinal(), so reordering changes ordinals and compareTo results.
 */
public enum ConnectionState {
    INIT,
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    STREAMING
}
