/*
 * One native core session. startMeasurement begins with a request and an update interval in
 * seconds, process and processPpgData feed it, and pollMessage reads its output. stop returns the
 * results for the enabled vital signs, given a reason and an end time.
 */
package com.elralor.sdk;

import com.elralor.sdk.api.vital_signs.VitalSignsResults;
import com.elralor.sdk.processing.CoreMessage;
import com.elralor.sdk.processing.CoreProcessResult;
import com.elralor.sdk.processing.PpgData;
import com.elralor.sdk.session.EnabledVitalSigns;

/**
 * One session of the native processing core.
 */
public interface ProcessingSession {

    VitalSignsResults stop(EnabledVitalSigns enabledVitalSigns, String reason, long endTime);

    void processPpgData(PpgData ppgData);

    void startMeasurement(MeasurementRequest request, long updateIntervalSeconds);

    /** The next message of the core, or null when none is waiting. */
    CoreMessage pollMessage();

    CoreProcessResult process(ProcessRequest request);

    void terminateCore();

    void terminate();
}
