package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignConfidence;
import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * This vital sign indicates a user's pulse rate estimate.
 */
public class VitalSignPulseRate extends VitalSignBase<Integer> {

    /**
     * Constructs the vital sign with a value along with an optional confidence level.
     * @param value - the value of this vital sign
     * @param confidence - the detection confidence, or null if not available
     */
    public VitalSignPulseRate(Integer value, final VitalSignConfidence confidence) {
        // The boxed value may be null and is stored as given.
        super(VitalSignTypes.PULSE_RATE, value);
        this.confidence = confidence;
    }

    /**
     * Constructs the vital sign with a value along.
     * @param value - the value of this vital sign
     */
    public VitalSignPulseRate(Integer value) {
        // Leaves confidence null, so getConfidence returns null for this instance.
        this(value, null);
    }

    /**
     * The confidence in the detection of the vital sign value
     * @return the confidence level, or null if not provided
     */
    public VitalSignConfidence getConfidence() {
        return confidence;
    }

    public final VitalSignConfidence confidence;
}
