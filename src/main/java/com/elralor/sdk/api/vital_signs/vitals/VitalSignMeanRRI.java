package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignConfidence;
import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The vital sign indicating the estimated mean interval between heart beats
 * (mean RR interval) for a user.
 */
public class VitalSignMeanRRI extends VitalSignBase<Integer> {
    /**
     * Constructs the vital sign with a value along with an optional confidence level.
     * @param value - the value of this vital sign
     * @param confidence - the detection confidence, or null if not available
     */
    public VitalSignMeanRRI(Integer value, final VitalSignConfidence confidence) {
        // getType returns this type code. Each shown subclass passes its own power-of-two code.
        super(VitalSignTypes.MEAN_RRI, value);
        this.confidence = confidence;
    }

    /**
     * Constructs the vital sign with a value along.
     * @param value - the value of this vital sign
     */
    public VitalSignMeanRRI(Integer value) {
        // This form leaves confidence null, so getConfidence returns null.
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
