/*
 * Pairs an Integer score with the fixed BODY_TENSION_SCORE type code; the value passes up
 * unchecked.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSignTypes;

/**
 * The user's body tension score.
 */
public class VitalSignBodyTensionScore extends VitalSignBase<Integer> {
    public VitalSignBodyTensionScore(Integer value) {
        super(VitalSignTypes.BODY_TENSION_SCORE, value);
    }
}
