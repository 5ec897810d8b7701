package com.elralor.sdk.api.logs

/** Where a measurement's logs were written, and the measurement's duration in seconds. */
class LogsInfo(val path: String, val measurementDuration: Long)
