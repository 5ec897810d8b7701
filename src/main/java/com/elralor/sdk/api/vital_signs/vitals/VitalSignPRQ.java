package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignConfidence;
import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * This vital sign indicates a user's pulse rate quality.
 */
public class VitalSignPRQ extends VitalSignBase<Double> {

    /**
     * Constructs the vital sign with a value along with an associated confidence level.
     * @param value - the value of this vital sign
     * @param confidence - the detection confidence, or null if not available
     */
    public VitalSignPRQ(Double value, final VitalSignConfidence confidence) {
        // There is no one-argument constructor, so pass null when no confidence is available.
        super(VitalSignTypes.PRQ, value);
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
