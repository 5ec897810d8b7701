/*
 * Pairs an ASCVDRiskLevel with the fixed ASCVD_RISK_LEVEL type code; the percentage itself is kept
 * by VitalSignASCVDRisk.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's level of risk of cardiovascular disease.
 */
public class VitalSignASCVDRiskLevel extends VitalSignBase<ASCVDRiskLevel> {
    public VitalSignASCVDRiskLevel(ASCVDRiskLevel value) {
        super(VitalSignTypes.ASCVD_RISK_LEVEL, value);
    }
}
