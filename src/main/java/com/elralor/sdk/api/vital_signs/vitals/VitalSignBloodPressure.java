/*
 * Pairs a systolic and diastolic BloodPressure with the fixed BLOOD_PRESSURE type code, passed up
 * unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's blood pressure.
 */
public class VitalSignBloodPressure extends VitalSignBase<BloodPressure> {
    public VitalSignBloodPressure(BloodPressure value) {
        super(VitalSignTypes.BLOOD_PRESSURE, value);
    }
}
