package com.elralor.sdk.api.alerts

/** An error alert. */
class ErrorData @JvmOverloads constructor(
    domain: String,
    code: Int,
    details: Map<String, Any>? = null
) : AlertData(domain, code, details)
