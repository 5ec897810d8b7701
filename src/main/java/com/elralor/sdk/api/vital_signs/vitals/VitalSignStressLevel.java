/*
 * Pairs a StressLevel grade with the fixed STRESS_LEVEL type code; the numeric index is
 * VitalSignStressIndex.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's stress level.
 */
public class VitalSignStressLevel extends VitalSignBase<StressLevel> {
    public VitalSignStressLevel(StressLevel value) {
        super(VitalSignTypes.STRESS_LEVEL, value);
    }
}
