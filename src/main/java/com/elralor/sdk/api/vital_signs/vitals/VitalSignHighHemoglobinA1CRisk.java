/*
 * Pairs a HighHemoglobinA1CRisk grade with the fixed HIGH_HEMOGLOBIN_A1C_RISK type code, so
 * results keep one such grade per measurement.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's risk of a high hemoglobin A1C.
 */
public class VitalSignHighHemoglobinA1CRisk extends VitalSignBase<HighHemoglobinA1CRisk> {
    public VitalSignHighHemoglobinA1CRisk(HighHemoglobinA1CRisk value) {
        super(VitalSignTypes.HIGH_HEMOGLOBIN_A1C_RISK, value);
    }
}
