/*
 * Pairs a Double workload with the fixed CARDIAC_WORKLOAD type code; the value passes up
 * unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's cardiac workload.
 */
public class VitalSignCardiacWorkload extends VitalSignBase<Double> {
    public VitalSignCardiacWorkload(Double value) {
        super(VitalSignTypes.CARDIAC_WORKLOAD, value);
    }
}
