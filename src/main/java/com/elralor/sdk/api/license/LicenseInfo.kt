package com.elralor.sdk.api.license

/** What the licence check reported for a session. */
class LicenseInfo(
    val licenseActivationInfo: LicenseActivationInfo?,
    val licenseOfflineMeasurements: LicenseOfflineMeasurements?
)
