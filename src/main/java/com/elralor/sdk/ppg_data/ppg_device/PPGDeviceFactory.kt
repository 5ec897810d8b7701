/*
 * Creates a device session from a PPG device type, building a PolarPpgDevice with accelerometer
 * parameters for POLAR and nothing for any other type.
 */
package com.elralor.sdk.ppg_data.ppg_device

import android.content.Context
import com.elralor.sdk.DeviceSession
import com.elralor.sdk.PpgDeviceParameters

internal object PPGDeviceFactory {
    fun createDevice(
        context: Context,
        type: PPGDeviceType,
        deviceID: String,
        accelerometerEnabled: Boolean
    ): DeviceSession? {
        if (type == PPGDeviceType.POLAR) {
            val parameters = PpgDeviceParameters()
            // Otherwise PpgDeviceParameters keeps its default.
            if (accelerometerEnabled) parameters.accelerometerEnabled = true
            return PolarPpgDevice(context, deviceID, parameters)
        }
        // Every type other than POLAR ends here, so callers must handle a null session.
        return null
    }
}
