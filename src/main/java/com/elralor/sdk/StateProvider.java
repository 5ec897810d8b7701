/*
 * Declares a single accessor, getState, that returns a FrameState.
 */
package com.elralor.sdk;

public interface StateProvider {
    FrameState getState();
}
