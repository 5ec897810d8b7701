/*
 * Pairs an Integer index with the fixed STRESS_INDEX type code; its grade is VitalSignStressLevel.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's stress index.
 */
public class VitalSignStressIndex extends VitalSignBase<Integer> {
    public VitalSignStressIndex(Integer value) {
        super(VitalSignTypes.STRESS_INDEX, value);
    }
}
