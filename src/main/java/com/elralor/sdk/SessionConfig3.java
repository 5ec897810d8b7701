/*
 * Holds the license activation info, two vital-sign selections of the same type and the offline
 * measurement settings as a set of final fields. The constructor stores each reference as given,
 * with no null checks.
 */
package com.elralor.sdk;

import com.elralor.sdk.api.license.LicenseActivationInfo;
import com.elralor.sdk.api.license.LicenseOfflineMeasurements;
import com.elralor.sdk.session.EnabledVitalSigns;

public class SessionConfig3 {
    public final LicenseActivationInfo activationInfo;
    /**
     * enabledVitalSigns and activeVitalSigns share one type, so swapping the second and third
     * constructor arguments still compiles but mixes the two up.
     */
    public final EnabledVitalSigns enabledVitalSigns;
    public final EnabledVitalSigns activeVitalSigns;
    public final LicenseOfflineMeasurements offlineMeasurements;

    public SessionConfig3(LicenseActivationInfo activationInfo, EnabledVitalSigns enabledVitalSigns, EnabledVitalSigns activeVitalSigns, LicenseOfflineMeasurements offlineMeasurements) {
        this.activationInfo = activationInfo;
        this.enabledVitalSigns = enabledVitalSigns;
        this.activeVitalSigns = activeVitalSigns;
        this.offlineMeasurements = offlineMeasurements;
    }
}
