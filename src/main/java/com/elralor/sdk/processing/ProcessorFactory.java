/*
 * Picks the processing engine for a session from its processing type.
 */
package com.elralor.sdk.processing;

import com.elralor.sdk.LongTransform;
import com.elralor.sdk.ProcessingEngine;
import com.elralor.sdk.ProcessingSession;
import com.elralor.sdk.ValueLookupTable;

public abstract class ProcessorFactory {

    public enum ProcessingType {
        VITAL_SIGNS,
        FALL_DETECTION,
    }

    public static ProcessingEngine createProcessor(ProcessingType processingType, ProcessingSession session, LongTransform mapper) {
        switch (processingType)
        {
            case FALL_DETECTION:
                // Fall detection ignores the mapper it is given and gets a new ValueLookupTable.
                // Every other type, VITAL_SIGNS included, gets a SignalProcessor built with the
                // mapper.
                return new FallDetectionProcessor(session, new ValueLookupTable());
            default:
                return new SignalProcessor(session, mapper);
        }
    }
}
