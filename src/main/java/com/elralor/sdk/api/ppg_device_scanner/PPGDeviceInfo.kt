package com.elralor.sdk.api.ppg_device_scanner

/** A PPG device's information: its firmware [version]. */
class PPGDeviceInfo(val version: String?)
