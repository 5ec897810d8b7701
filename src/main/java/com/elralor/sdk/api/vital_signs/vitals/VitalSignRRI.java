package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignConfidence;
import com.elralor.sdk.api.vital_signs.VitalSignTypes;

import java.util.List;

/**
 * The vital sign containing the beat-to-beat intervals (RR intervals) for a user.
 */
public class VitalSignRRI extends VitalSignBase<List<RRI>> {

    /**
     * Constructs the vital sign with a list of values along with an optional confidence level.
     * @param value - the values of this vital sign
     * @param confidence - the detection confidence, or null if not available
     */
    public VitalSignRRI(List<RRI> value, final VitalSignConfidence confidence) {
        // The list is stored by reference, so later changes by the caller show through getValue.
        super(VitalSignTypes.RRI, value);
        this.confidence = confidence;
    }

    /**
     * The confidence in the detection of the vital sign values
     * @return the confidence level, or null if not provided
     */
    public VitalSignConfidence getConfidence() {
        return confidence;
    }

    public final VitalSignConfidence confidence;
}
