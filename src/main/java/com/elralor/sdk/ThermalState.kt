package com.elralor.sdk

/** A thermal reading: PowerManager's thermal status. */
class ThermalState(val status: Int)
