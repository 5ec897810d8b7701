/*
 * Enumerates the log categories; reordering constants changes their ordinals and values() order.
 */
package com.elralor.sdk.api.logs;

/**
 * The kinds of logs the SDK can write; a {@link LogsLevel} says which are included.
 */
public enum LogType {
    VITAL_SIGNS,
    DEVICE_RUNTIME,
    RRI,
    PRESULT,
    RESAMPLER,
    PERFORMANCE,
    OBJECT_DETECTION,
    REPORT,
    CAMERA_METADATA
}
