package com.elralor.sdk.ppg_data.ppg_device

/** A PPG sensor: its id, device type, sample rate (Hz) and number of channels. */
internal class PPGSensorConfig(
    val iD: String,
    val type: PPGDeviceType,
    val sampleRate: Double,
    val channels: Int
)
