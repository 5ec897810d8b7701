package com.elralor.sdk.processing;

/**
 * Lifecycle states of a processing session. Their ordinals follow declaration order.
 */
enum SessionState2 {
    INITIALIZING,
    IDLE,
    PROCESSING,
    STOPPING
}
