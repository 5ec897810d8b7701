/*
 * Pairs an Integer index with the fixed NORMALIZED_STRESS_INDEX type code, separate from the plain
 * STRESS_INDEX sign.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's normalized stress index.
 */
public class VitalSignNormalizedStressIndex extends VitalSignBase<Integer> {
    public VitalSignNormalizedStressIndex(Integer value) {
        super(VitalSignTypes.NORMALIZED_STRESS_INDEX, value);
    }
}
