// Stand-in for com.polar.sdk.api.model.PolarAccelerometerData; not the real library.
package com.polar.sdk.api.model;

import java.util.List;

/** A batch of accelerometer samples, in milli-g. */
public final class PolarAccelerometerData {
    public static final class PolarAccelerometerDataSample {
        private final long timeStamp;
        private final int x;
        private final int y;
        private final int z;

        public PolarAccelerometerDataSample(long timeStamp, int x, int y, int z) {
            this.timeStamp = timeStamp;
            this.x = x;
            this.y = y;
            this.z = z;
        }

        /** Nanoseconds since 2000-01-01. */
        public long getTimeStamp() {
            return timeStamp;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getZ() {
            return z;
        }
    }

    private final List<PolarAccelerometerDataSample> samples;

    public PolarAccelerometerData(List<PolarAccelerometerDataSample> samples) {
        this.samples = samples;
    }

    public List<PolarAccelerometerDataSample> getSamples() {
        return samples;
    }
}
