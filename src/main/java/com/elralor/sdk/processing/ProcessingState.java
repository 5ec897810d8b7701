/*
 * Names four processing session states, declared from INITIALIZING through STOPPING.
 */
package com.elralor.sdk.processing;

/**
 * Lifecycle states of a processing session. Their ordinals follow declaration order.
 */
enum ProcessingState {
    INITIALIZING,
    IDLE,
    PROCESSING,
    STOPPING
}
