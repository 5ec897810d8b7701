/*
 * Pairs an Integer millisecond value with the fixed RMSSD type code; the value passes up
 * unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The root mean square of successive RR-interval differences, in milliseconds.
 */
public class VitalSignRMSSD extends VitalSignBase<Integer> {
    public VitalSignRMSSD(Integer value) {
        super(VitalSignTypes.RMSSD, value);
    }
}
