package com.elralor.sdk.processing

/** The signal-to-noise ratio of the measured signal. */
class SNRData(val snr: Double?)
