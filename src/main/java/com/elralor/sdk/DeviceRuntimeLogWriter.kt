/*
 * Bundles what a runtime log of one session needs: a fixed mode, a metrics monitor that may be
 * null, and state that other code advances after construction. Users of deviceMetrics must
 * therefore handle its absence.
 */
package com.elralor.sdk

import com.elralor.sdk.session.MeasurementMode
import com.elralor.sdk.utils.device_metrics.DeviceMetricsMonitorImpl

/**
 * Holds the measurement mode, the device metrics monitor and the mutable state of a measurement session.
 */
internal class DeviceRuntimeLogWriter(
    val measurementMode: MeasurementMode,
    val deviceMetrics: DeviceMetricsMonitorImpl?
): SdkMarkerInterface {
    /**
     * None of these is set by the constructor: directory and buffer start null, rowIndex at zero.
     */
    var directory: String? = null
    var rowIndex: Int = 0
    var buffer: StringBuilder? = null

    companion object
}
