/*
 * Pairs an Integer millisecond value with the fixed SD1 type code; SD2 is a separate sign.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The short-term RR-interval variability (Poincaré SD1), in milliseconds.
 */
public class VitalSignSD1 extends VitalSignBase<Integer> {
    public VitalSignSD1(Integer value) {
        super(VitalSignTypes.SD1, value);
    }
}
