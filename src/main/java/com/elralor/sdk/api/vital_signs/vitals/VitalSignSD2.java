/*
 * Pairs an Integer millisecond value with the fixed SD2 type code; SD1 is a separate sign.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The long-term RR-interval variability (Poincaré SD2), in milliseconds.
 */
public class VitalSignSD2 extends VitalSignBase<Integer> {
    public VitalSignSD2(Integer value) {
        super(VitalSignTypes.SD2, value);
    }
}
