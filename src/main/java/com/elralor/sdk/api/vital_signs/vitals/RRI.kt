package com.elralor.sdk.api.vital_signs.vitals

/** One beat-to-beat interval: its [timestamp] and [interval], both in milliseconds. */
class RRI(val timestamp: Long, val interval: Int)
