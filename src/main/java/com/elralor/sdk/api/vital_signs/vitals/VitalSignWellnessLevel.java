/*
 * Pairs a WellnessLevel grade with the fixed WELLNESS_LEVEL type code; the numeric index is
 * VitalSignWellnessIndex.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's wellness level.
 */
public class VitalSignWellnessLevel extends VitalSignBase<WellnessLevel> {
    public VitalSignWellnessLevel(WellnessLevel value) {
        super(VitalSignTypes.WELLNESS_LEVEL, value);
    }
}
