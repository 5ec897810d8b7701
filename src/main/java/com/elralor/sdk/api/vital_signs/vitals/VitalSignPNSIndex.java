/*
 * Pairs a Double index with the fixed PNS_INDEX type code; its zone is VitalSignPNSZone.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The parasympathetic nervous system index.
 */
public class VitalSignPNSIndex extends VitalSignBase<Double> {
    public VitalSignPNSIndex(Double value) {
        super(VitalSignTypes.PNS_INDEX, value);
    }
}
