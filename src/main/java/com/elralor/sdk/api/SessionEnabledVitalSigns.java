/*
 * Combines three EnabledVitalSigns sets into one yes-or-no answer per vital sign. A sign counts as
 * enabled only when the device, measurement and licence sets all enable it. The sets are stored as
 * given, not copied.
 */
package com.elralor.sdk.api;

import com.elralor.sdk.api.vital_signs.VitalSignType;
import com.elralor.sdk.session.EnabledVitalSigns;

/**
 * The vital signs a session measures: those enabled for the measurement mode, those the session
 * asked for, and those the licence allows.
 */
public class SessionEnabledVitalSigns {
    private final EnabledVitalSigns deviceEnabledVitalSigns;
    private final EnabledVitalSigns measurementEnabledVitalSigns;
    private final EnabledVitalSigns licenseEnabledVitalSigns;

    public SessionEnabledVitalSigns(EnabledVitalSigns deviceEnabledVitalSigns,
                                    EnabledVitalSigns measurementEnabledVitalSigns,
                                    EnabledVitalSigns licenseEnabledVitalSigns) {
        this.deviceEnabledVitalSigns = deviceEnabledVitalSigns;
        this.measurementEnabledVitalSigns = measurementEnabledVitalSigns;
        this.licenseEnabledVitalSigns = licenseEnabledVitalSigns;
    }

    /** True when all three sets hold the sign. */
    public boolean isEnabled(@VitalSignType long vitalSign) {
        // Evaluation short-circuits: once the device set refuses a sign, the other two sets are
        // not asked. A null set throws NullPointerException only when it is reached.
        return deviceEnabledVitalSigns.isEnabled(vitalSign)
                && measurementEnabledVitalSigns.isEnabled(vitalSign)
                && licenseEnabledVitalSigns.isEnabled(vitalSign);
    }
}
