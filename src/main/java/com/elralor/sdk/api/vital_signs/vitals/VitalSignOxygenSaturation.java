/*
 * Pairs an Integer percentage with the fixed OXYGEN_SATURATION type code; the value passes up
 * unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's oxygen saturation, in percent.
 */
public class VitalSignOxygenSaturation extends VitalSignBase<Integer> {
    public VitalSignOxygenSaturation(Integer value) {
        super(VitalSignTypes.OXYGEN_SATURATION, value);
    }
}
