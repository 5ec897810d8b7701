/*
 * Pairs a PNSZone grade with the fixed PNS_ZONE type code, unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The parasympathetic nervous system zone.
 */
public class VitalSignPNSZone extends VitalSignBase<PNSZone> {
    public VitalSignPNSZone(PNSZone value) {
        super(VitalSignTypes.PNS_ZONE, value);
    }
}
