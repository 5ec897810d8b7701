package com.elralor.sdk.session;

import static org.junit.Assert.assertEquals;

import com.elralor.sdk.AccelerometerSample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeWindowTest {

    @Test
    public void keepsTheSamplesFromAfterTheStartTimedFromIt() {
        TimeWindow window = new TimeWindow();
        // As a start sets it: the window began a second ago.
        window.clockOffsetSeconds = 0;
        window.windowStartSeconds = System.currentTimeMillis() / 1000.0 - 1;

        AccelerometerSample[] first = window.filter(new AccelerometerSample[]{new AccelerometerSample(100.0, 1, 2, 3), new AccelerometerSample(100.5, 4, 5, 6)});
        assertEquals(2, first.length);
        assertEquals(1.0, first[0].timestamp, 0.01);
        assertEquals(1.5, first[1].timestamp, 0.01);
        assertEquals(6, first[1].z, 0);

        AccelerometerSample[] next = window.filter(new AccelerometerSample[]{new AccelerometerSample(98.5, 0, 0, 0), new AccelerometerSample(101.0, 0, 0, 0)});
        assertEquals(1, next.length);
        assertEquals(2.0, next[0].timestamp, 0.01);
    }
}
