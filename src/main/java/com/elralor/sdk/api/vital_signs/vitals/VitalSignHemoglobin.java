/*
 * Pairs a Double g/dL value with the fixed HEMOGLOBIN type code, unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's hemoglobin, in g/dL.
 */
public class VitalSignHemoglobin extends VitalSignBase<Double> {
    public VitalSignHemoglobin(Double value) {
        super(VitalSignTypes.HEMOGLOBIN, value);
    }
}
