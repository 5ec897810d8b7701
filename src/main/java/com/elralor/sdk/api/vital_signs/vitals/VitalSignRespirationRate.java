package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignConfidence;

/**
 * This vital sign indicates a user's respiration rate value
 * measured as the number of breaths per minute.
 * This is a whole number.
 */
public class VitalSignRespirationRate extends VitalSignBase<Integer> {
    /**
     * Constructs the vital sign with a value along with an associated confidence level.
     * @param value - the value of this vital sign
     * @param confidence - the detection confidence, or null if not available
     */
    public VitalSignRespirationRate(Integer value, final VitalSignConfidence confidence) {
        // 2L is the respiration rate type code. The value is a whole number of breaths per minute
        // and may be null.
        super(2L, value);
        this.confidence = confidence;
    }

    /**
     * Constructs the vital sign with a value along.
     * @param value - the value of this vital sign
     */
    public VitalSignRespirationRate(Integer value) {
        // Leaves confidence null, so getConfidence returns null.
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
