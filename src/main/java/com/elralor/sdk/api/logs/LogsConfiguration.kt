package com.elralor.sdk.api.logs

/** Which logs a session writes, and whether they are copied to the public folder. */
class LogsConfiguration(val level: LogsLevel, val saveToPublicFolder: Boolean)
