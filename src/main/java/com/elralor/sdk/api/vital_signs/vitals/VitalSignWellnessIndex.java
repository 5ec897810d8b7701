/*
 * Pairs an Integer index with the fixed WELLNESS_INDEX type code; its grade is
 * VitalSignWellnessLevel.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's wellness index.
 */
public class VitalSignWellnessIndex extends VitalSignBase<Integer> {
    public VitalSignWellnessIndex(Integer value) {
        super(VitalSignTypes.WELLNESS_INDEX, value);
    }
}
