/*
 * Carries the inputs of one measurement start to ProcessingSession.startMeasurement. All fields
 * are final and stored as passed, without checks, so null values reach the session unchanged.
 */
package com.elralor.sdk;

import com.elralor.sdk.internal.MeasurementFolder;
import com.elralor.sdk.session.EnabledVitalSigns;

/**
 * What a measurement starts with: its folder, the vital signs to measure, the device's time
 * settings, a tag and the session's flags.
 */
public class MeasurementRequest {
    public final MeasurementFolder folder;
    public final EnabledVitalSigns enabledVitalSigns;
    public final DeviceInfo deviceInfo;
    public final String sessionTag;
    public final SumHolder sumHolder;

    public MeasurementRequest(MeasurementFolder folder, EnabledVitalSigns enabledVitalSigns, DeviceInfo deviceInfo, String sessionTag, SumHolder sumHolder) {
        this.folder = folder;
        this.enabledVitalSigns = enabledVitalSigns;
        this.deviceInfo = deviceInfo;
        this.sessionTag = sessionTag;
        this.sumHolder = sumHolder;
    }
}
