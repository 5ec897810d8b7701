// Stand-in for com.polar.sdk.api.model.PolarPpgData; not the real library.
package com.polar.sdk.api.model;

import java.util.List;

/** A batch of PPG samples: three PPG channels and one ambient light channel each. */
public final class PolarPpgData {
    public enum PpgDataType {
        PPG3_AMBIENT1
    }

    public static final class PolarPpgSample {
        private final long timeStamp;
        private final List<Integer> channelSamples;

        public PolarPpgSample(long timeStamp, List<Integer> channelSamples) {
            this.timeStamp = timeStamp;
            this.channelSamples = channelSamples;
        }

        /** Nanoseconds since 2000-01-01. */
        public long getTimeStamp() {
            return timeStamp;
        }

        public List<Integer> getChannelSamples() {
            return channelSamples;
        }
    }

    private final List<PolarPpgSample> samples;
    private final PpgDataType type;

    public PolarPpgData(List<PolarPpgSample> samples, PpgDataType type) {
        this.samples = samples;
        this.type = type;
    }

    public List<PolarPpgSample> getSamples() {
        return samples;
    }

    public PpgDataType getType() {
        return type;
    }
}
