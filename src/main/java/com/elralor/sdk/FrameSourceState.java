/*
 * The three states of a frame source, in ordinal order INIT, OPENED, CLOSED.
 */
package com.elralor.sdk;

/**
 * The life of a frame source: created, capturing, closed.
 */
public enum FrameSourceState {
    INIT,
    OPENED,
    CLOSED
}
