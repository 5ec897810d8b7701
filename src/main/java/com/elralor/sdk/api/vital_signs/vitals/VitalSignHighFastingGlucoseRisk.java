/*
 * Pairs a HighFastingGlucoseRisk grade with the fixed HIGH_FASTING_GLUCOSE_RISK type code, so
 * results keep one such grade per measurement.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's risk of a high fasting glucose.
 */
public class VitalSignHighFastingGlucoseRisk extends VitalSignBase<HighFastingGlucoseRisk> {
    public VitalSignHighFastingGlucoseRisk(HighFastingGlucoseRisk value) {
        super(VitalSignTypes.HIGH_FASTING_GLUCOSE_RISK, value);
    }
}
