/*
 * Pairs an Integer age in years with the fixed HEART_AGE type code, unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's heart age, in years.
 */
public class VitalSignHeartAge extends VitalSignBase<Integer> {
    public VitalSignHeartAge(Integer value) {
        super(VitalSignTypes.HEART_AGE, value);
    }
}
