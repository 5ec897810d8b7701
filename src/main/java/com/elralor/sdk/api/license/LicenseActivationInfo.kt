package com.elralor.sdk.api.license

/** The licence activation, identified by [activationID]. */
class LicenseActivationInfo(val activationID: String?)
