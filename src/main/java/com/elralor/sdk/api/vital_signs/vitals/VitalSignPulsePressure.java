/*
 * Pairs an Integer mmHg value with the fixed PULSE_PRESSURE type code; the value passes up
 * unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's pulse pressure, in mmHg.
 */
public class VitalSignPulsePressure extends VitalSignBase<Integer> {
    public VitalSignPulsePressure(Integer value) {
        super(VitalSignTypes.PULSE_PRESSURE, value);
    }
}
