package com.elralor.sdk.api.alerts

/**
 * An alert raised by the SDK: a domain (e.g. "CAMERA") and a code from [AlertCodes], with
 * optional details.
 */
open class AlertData(
    val domain: String,
    val code: Int,
    val details: Map<String, Any>? = null
)
