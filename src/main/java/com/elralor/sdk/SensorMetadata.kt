package com.elralor.sdk

/** The accelerometer's force range. */
internal class AccelerometerMetadata(val forceRange: Int)

/** The gyroscope's velocity range. */
internal class GyroscopeMetadata(val velocityRange: Int)
