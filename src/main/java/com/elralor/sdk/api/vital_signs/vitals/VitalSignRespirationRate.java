package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignConfidence;
import com.elralor.sdk.api.vital_signs.VitalSignTypes;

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
        // The value is a whole number of breaths per minute and may be null.
        super(VitalSignTypes.RESPIRATION_RATE, value);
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
