/*
 * Pairs a HighBloodPressureRisk grade with the fixed HIGH_BLOOD_PRESSURE_RISK type code, so
 * results keep one such grade per measurement.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's risk of high blood pressure.
 */
public class VitalSignHighBloodPressureRisk extends VitalSignBase<HighBloodPressureRisk> {
    public VitalSignHighBloodPressureRisk(HighBloodPressureRisk value) {
        super(VitalSignTypes.HIGH_BLOOD_PRESSURE_RISK, value);
    }
}
