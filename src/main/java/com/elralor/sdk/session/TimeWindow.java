/*
 * Turns a batch of accelerometer samples into times relative to a window start on the device
 * clock. The first call after the offset is unset takes the first sample's time, along with the
 * wall clock at that moment, to fix clockOffsetSeconds. Every later batch reuses that offset.
 * Samples at or before the window start are dropped.
 */
package com.elralor.sdk.session;

import com.elralor.sdk.AccelerometerSample;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class TimeWindow {
    /** The start of the window, in seconds of this device's clock. */
    public double windowStartSeconds;
    /**
     * The seconds to add to a sensor's time to get this device's time; 0 until the first batch
     * after a start sets it.
     */
    public double clockOffsetSeconds;

    public TimeWindow() {}

    /**
     * Keeps the samples from after the window's start, timed in seconds from it.
     */
    public final AccelerometerSample[] filter(AccelerometerSample[] packets) {
        // An empty array throws ArrayIndexOutOfBoundsException here, and a null first element
        // throws NullPointerException.
        AccelerometerSample first = Objects.requireNonNull(packets[0]);
        if (clockOffsetSeconds == 0) {
            // Example: a wall clock of 1000.5 s and a first sample at 100.0 s give an offset of
            // 900.5. This is computed once, from the time of the call rather than of the sample.
            clockOffsetSeconds = System.currentTimeMillis() / 1000.0 - first.timestamp;
        }

        List<AccelerometerSample> filtered = new ArrayList<>();

        for (final AccelerometerSample packet : packets) {
            Objects.requireNonNull(packet);
            // With offset 900.5 and window start 1000.0, a sample at 100.0 gives 0.5 and is kept.
            // One at 99.4 gives -0.1, and one at exactly 99.5 gives 0, and both are dropped.
            double time = packet.timestamp + clockOffsetSeconds - windowStartSeconds;
            if (0 < time) {
                // New objects are built, so the input array and its samples are left unchanged.
                filtered.add(new AccelerometerSample(time, packet.x, packet.y, packet.z));
            }
        }

        // Empty when no sample falls after the window start.
        return filtered.toArray(new AccelerometerSample[0]);
    }
}
