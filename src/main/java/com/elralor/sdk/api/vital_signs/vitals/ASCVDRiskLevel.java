package com.elralor.sdk.api.vital_signs.vitals;

/**
 * The ASCVDRiskLevel enum represents levels of risk that a user is at increased
 * risk of cardiovascular disease.<br/>
 * <br/>
 * Here are the possible values:
 *
 * <ul>
 * <li><i>UNKNOWN</i> - The risk could not be assessed.</li>
 *
 * <li><i>LOW</i> - The risk of cardiovascular disease is low</li>
 *
 * <li><i>MEDIUM</i> - The risk of cardiovascular disease is medium or
 *						intermediate</li>
 *
 * <li><i>HIGH</i> - The risk of cardiovascular disease is high</li>
 * </ul>
 */

public enum ASCVDRiskLevel {
    /**
     * UNKNOWN is declared first, so its ordinal is 0. Reordering the constants changes every
     * ordinal.
     */
    UNKNOWN,
    LOW,
    MEDIUM,
    HIGH
}
