/*
 * Pairs a Double ratio with the fixed LFHF type code; the value passes up unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The ratio of low- to high-frequency heart-rate variability.
 */
public class VitalSignLFHF extends VitalSignBase<Double> {
    public VitalSignLFHF(Double value) {
        super(VitalSignTypes.LFHF, value);
    }
}
