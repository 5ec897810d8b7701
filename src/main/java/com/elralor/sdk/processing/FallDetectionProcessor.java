/*
 * Extends the base signal processor for fall detection. startProcessing wraps its arguments and a
 * new DeviceInfo into a MeasurementRequest and hands it to startSession. handleMessage turns core
 * messages of type 12 into fall events and type 13 into activity-level events on the listener, and
 * passes every other type to the base class.
 */
package com.elralor.sdk.processing;

import com.elralor.sdk.LongTransform;
import com.elralor.sdk.MeasurementRequest;
import com.elralor.sdk.DeviceInfo;
import com.elralor.sdk.ProcessingSession;
import com.elralor.sdk.SumHolder;
import com.elralor.sdk.api.fall_detection.ActivityLevelData;
import com.elralor.sdk.api.fall_detection.FallDetectionData;
import com.elralor.sdk.internal.MeasurementFolder;
import com.elralor.sdk.session.EnabledVitalSigns;

import java.util.Date;

class FallDetectionProcessor extends SignalProcessor {

    @Override
    public final long startProcessing(MeasurementFolder folder, EnabledVitalSigns signs, String sessionTag, SumHolder sumHolder) {
        return startSession(new MeasurementRequest(
                folder,
                signs,
                new DeviceInfo(),
                sessionTag,
            sumHolder
        ));
    }

    @Override
    public final boolean handleMessage(CoreMessage message) {
        // The type 12 value is a Double count of seconds since startTime. It is rounded to whole
        // seconds, multiplied by 1000 and added to startTime, so 2.6 gives startTime + 3000. A
        // null value or a missing listener sends nothing.
        if (message.getType() == 12) {
            if (listener != null) {
                final Double fallSeconds = (Double) message.getValue();
                final Long roundedFallSeconds = (fallSeconds == null)
                        ? null
                        : Math.round(fallSeconds);
                if (roundedFallSeconds != null) {
                    listener.onFallDetected(new FallDetectionData(startTime + (roundedFallSeconds * 1000L)));
                }
            }
        } else if (message.getType() == 13) {
            if (listener != null) {
                final Integer level = (Integer) message.getValue();
                if (level != null) {
                    // Activity events take the current clock time rather than a time worked out
                    // from startTime.
                    listener.onActivityLevel(new ActivityLevelData(
                            level,
                            new Date()
                    ));
                }
            }
        }
        else
            return super.handleMessage(message);
        // Both handled types return false whether or not an event reached the listener; only the
        // other types take their result from the base class.
        return false;
    }

    public FallDetectionProcessor(ProcessingSession driver, LongTransform mapper) {
        super(driver, mapper);
    }
}
