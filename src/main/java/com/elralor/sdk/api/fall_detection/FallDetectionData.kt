package com.elralor.sdk.api.fall_detection

/** A detected fall; [time] is its epoch time in milliseconds. */
class FallDetectionData(val time: Long)
