package com.elralor.sdk.api.alerts

/** A warning alert. */
class WarningData @JvmOverloads constructor(
    domain: String,
    code: Int,
    details: Map<String, Any>? = null
) : AlertData(domain, code, details)
