/*
 * Declares a single callback that receives each detected fall as FallDetectionData.
 */
package com.elralor.sdk.api.fall_detection;

/**
 * Receives detected falls, on a thread of its own.
 */
public interface FallDetectionListener {
    void onFallDetectionData(FallDetectionData data);
}
