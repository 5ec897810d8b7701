/*
 * Pairs a Double index with the fixed SNS_INDEX type code; its zone is VitalSignSNSZone.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The sympathetic nervous system index.
 */
public class VitalSignSNSIndex extends VitalSignBase<Double> {
    public VitalSignSNSIndex(Double value) {
        super(VitalSignTypes.SNS_INDEX, value);
    }
}
