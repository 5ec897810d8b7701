package com.elralor.sdk;

/**
 * The life of a frame source: created, capturing, closed.
 */
public enum CameraState2 {
    INIT,
    OPENED,
    CLOSED
}
