package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignConfidence;
import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The vital sign indicating the estimated standard deviation
 * of normal to normal intervals between heart beats (SDNN) for a user.
 */
public class VitalSignSDNN extends VitalSignBase<Integer> {
    /**
     * Constructs the vital sign with a value along with an optional confidence level.
     * @param value - the value of this vital sign
     * @param confidence - the detection confidence, or null if not available
     */
    public VitalSignSDNN(Integer value, final VitalSignConfidence confidence) {
        // There is no one-argument form, so pass null when confidence is unavailable.
        super(VitalSignTypes.SDNN, value);
        this.confidence = confidence;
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
