/*
 * Pairs a HighTotalCholesterolRisk grade with the fixed HIGH_TOTAL_CHOLESTEROL_RISK type code, so
 * results keep one such grade per measurement.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's risk of high total cholesterol.
 */
public class VitalSignHighTotalCholesterolRisk extends VitalSignBase<HighTotalCholesterolRisk> {
    public VitalSignHighTotalCholesterolRisk(HighTotalCholesterolRisk value) {
        super(VitalSignTypes.HIGH_TOTAL_CHOLESTEROL_RISK, value);
    }
}
