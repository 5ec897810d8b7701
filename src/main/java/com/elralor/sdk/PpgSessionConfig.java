/*
 * Holds all of a PPG session's settings, fixed at construction. The constructor does not check
 * that minDuration is at most maxDuration. recordingEnabled is stored apart from recordingPath, so
 * a path may be present while recording is off.
 */
package com.elralor.sdk;

import com.elralor.sdk.logging.SessionFolder;
import com.elralor.sdk.session.EnabledVitalSigns;

/**
 * A PPG session's settings: the enabled vital signs, the engine settings, the allowed measurement
 * duration in seconds and where measurements are recorded.
 */
public class PpgSessionConfig {
    public final EnabledVitalSigns enabledVitalSigns;
    public final SumHolder engineSettings;
    public final long minDuration;
    public final long maxDuration;
    public final SessionFolder recordingPath;
    public final boolean recordingEnabled;

    public PpgSessionConfig(EnabledVitalSigns enabledVitalSigns, SumHolder engineSettings, long minDuration, long maxDuration,
                            SessionFolder recordingPath, boolean recordingEnabled) {
        this.enabledVitalSigns = enabledVitalSigns;
        this.engineSettings = engineSettings;
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
        this.recordingPath = recordingPath;
        this.recordingEnabled = recordingEnabled;
    }
}
