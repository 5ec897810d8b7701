/*
 * A contract with one callback per kind of engine result, each taking that result's data object,
 * and a final onLogsReady that hands over a path string together with the measurement's duration
 * as a long.
 */
package com.elralor.sdk.session;

import com.elralor.sdk.api.fall_detection.ActivityLevelData;
import com.elralor.sdk.internal.MeasurementInfo;
import com.elralor.sdk.processing.AmbienceData;
import com.elralor.sdk.processing.PAIData;
import com.elralor.sdk.processing.SNRData;

/**
 * Receives a developer session's engine data, on a thread of its own, and the path of each
 * measurement's logs.
 */
public interface DevelopmentListener {
    void onSNRData(SNRData data);

    void onPAIData(PAIData data);

    void onAmbienceData(AmbienceData data);

    void onMeasurementInfo(MeasurementInfo info);

    void onActivityLevelData(ActivityLevelData data);

    void onLogsReady(String path, long measurementDuration);
}
