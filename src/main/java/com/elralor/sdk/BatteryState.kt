package com.elralor.sdk

/** A battery reading: charge level in percent and BatteryManager's status, plugged and health values. */
class BatteryState(val levelPercent: Int, val status: Int, val pluggedState: Int, val healthState: Int)
