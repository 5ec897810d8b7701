/*
 * Pairs an Integer mmHg value with the fixed MEAN_ARTERIAL_PRESSURE type code; the value passes up
 * unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's mean arterial pressure, in mmHg.
 */
public class VitalSignMeanArterialPressure extends VitalSignBase<Integer> {
    public VitalSignMeanArterialPressure(Integer value) {
        super(VitalSignTypes.MEAN_ARTERIAL_PRESSURE, value);
    }
}
