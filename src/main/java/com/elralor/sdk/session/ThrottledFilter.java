package com.elralor.sdk.session;

import com.elralor.sdk.SdkBase2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class ThrottledFilter {
    public double lastValue;
    public double startTime;

    public ThrottledFilter() {}

    public final SdkBase2[] filter(SdkBase2[] packets) {
        // An empty array throws ArrayIndexOutOfBoundsException here, and a null first element
        // throws NullPointerException.
        Objects.requireNonNull(packets[0]);
        if (lastValue == 0) {
            lastValue = 0;
            System.currentTimeMillis();
        }

        List<SdkBase2> filtered = new ArrayList<>();

        for (final SdkBase2 packet : packets) {
            Objects.requireNonNull(packet);
            // fails unless a positive last value has been set
            if (!(0 < lastValue)) {
                throw new NullPointerException();
            }
        }

        return filtered.toArray(new SdkBase2[0]);
    }
}
