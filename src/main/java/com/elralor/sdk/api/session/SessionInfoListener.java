/*
 * Defines the callbacks a session uses to report to the integrator: state changes, warnings,
 * errors, licence details and the enabled vital signs. Warnings and errors arrive as separate
 * AlertData subclasses, so each can be handled on its own path.
 */
package com.elralor.sdk.api.session;

import com.elralor.sdk.api.SessionEnabledVitalSigns;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.api.alerts.WarningData;
import com.elralor.sdk.api.license.LicenseInfo;

/**
 * Receives a session's state changes, alerts, licence information and enabled vital signs, each
 * kind on a thread of its own.
 */
public interface SessionInfoListener {
    void onSessionStateChange(SessionState sessionState);

    void onWarning(WarningData warningData);

    void onError(ErrorData errorData);

    void onLicenseInfo(LicenseInfo licenseInfo);

    void onEnabledVitalSigns(SessionEnabledVitalSigns enabledVitalSigns);
}
