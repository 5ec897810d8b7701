package com.elralor.sdk.api.license

/** The offline measurements a licence allows. */
class LicenseOfflineMeasurements
