/*
 * Pairs a Double percentage with the fixed ASCVD_RISK type code; the value passes up unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's risk of cardiovascular disease, in percent.
 */
public class VitalSignASCVDRisk extends VitalSignBase<Double> {
    public VitalSignASCVDRisk(Double value) {
        super(VitalSignTypes.ASCVD_RISK, value);
    }
}
