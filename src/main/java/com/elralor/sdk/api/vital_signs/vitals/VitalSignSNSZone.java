/*
 * Pairs an SNSZone grade with the fixed SNS_ZONE type code, unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The sympathetic nervous system zone.
 */
public class VitalSignSNSZone extends VitalSignBase<SNSZone> {
    public VitalSignSNSZone(SNSZone value) {
        super(VitalSignTypes.SNS_ZONE, value);
    }
}
