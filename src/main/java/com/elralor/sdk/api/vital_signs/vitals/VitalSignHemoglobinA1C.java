/*
 * Pairs a Double percentage with the fixed HEMOGLOBIN_A1C type code; the value passes up
 * unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's hemoglobin A1C, in percent.
 */
public class VitalSignHemoglobinA1C extends VitalSignBase<Double> {
    public VitalSignHemoglobinA1C(Double value) {
        super(VitalSignTypes.HEMOGLOBIN_A1C, value);
    }
}
