/*
 * Receives live vital signs during a measurement and the collected VitalSignsResults at its end.
 */
package com.elralor.sdk.api.vital_signs;

/**
 * Receives each vital sign as it is measured and the final results of a measurement, on a thread
 * of its own.
 */
public interface VitalSignsListener {
    void onVitalSign(VitalSign vitalSign);

    void onFinalResults(VitalSignsResults results);
}
