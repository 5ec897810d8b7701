/*
 * Pairs a LowHemoglobinRisk grade with the fixed LOW_HEMOGLOBIN_RISK type code; the grade passes
 * up unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's risk of a low hemoglobin.
 */
public class VitalSignLowHemoglobinRisk extends VitalSignBase<LowHemoglobinRisk> {
    public VitalSignLowHemoglobinRisk(LowHemoglobinRisk value) {
        super(VitalSignTypes.LOW_HEMOGLOBIN_RISK, value);
    }
}
