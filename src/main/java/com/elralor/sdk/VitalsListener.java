/*
 * Declares two licence-monitor callbacks: licence details as SessionConfig3, or a fatal ErrorData.
 */
package com.elralor.sdk;

import com.elralor.sdk.api.alerts.ErrorData;

/**
 * Hears what the licence monitor reports: the licence's details, or an error that ends the
 * session's measurements.
 */
public interface VitalsListener {

    void onLicenseInfo(SessionConfig3 config);

    void onFatalError(ErrorData error);
}
