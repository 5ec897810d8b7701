package com.elralor.sdk.api.fall_detection

import java.util.Date

/** An activity level reported by the fall-detection engine, stamped with [time]. */
class ActivityLevelData(val level: Int, val time: Date)
