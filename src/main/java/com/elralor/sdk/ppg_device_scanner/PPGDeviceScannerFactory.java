/*
 * Builds a PPG device scanner only after making sure Bluetooth is enabled and the Bluetooth
 * permissions are granted, and each call returns a new DefaultPPGDeviceScanner bound to the given
 * context and listener.
 */
package com.elralor.sdk.ppg_device_scanner;

import android.content.Context;

import com.elralor.sdk.BluetoothPermissionChecker;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.alerts.AlertCodes;
import com.elralor.sdk.api.ppg_device_scanner.PPGDeviceScanner;
import com.elralor.sdk.api.ppg_device_scanner.PPGDeviceScannerListener;
import com.elralor.sdk.ppg_data.ppg_device.PPGDeviceType;

public class PPGDeviceScannerFactory {

    public static PPGDeviceScanner create(
            Context context,
            PPGDeviceType ppgDeviceType,
            PPGDeviceScannerListener listener
    ) {
        BluetoothPermissionChecker.ensureBluetoothEnabled(context);
        // The scanner's start() runs the same check again, so a permission lost after creation is
        // still caught there; this check stops a scanner from being built without it.
        if(!BluetoothPermissionChecker.hasBluetoothPermissions(context)){
            throw new HealthMonitorException("DEVICE", AlertCodes.DEVICE_BLUETOOTH_MISSING_PERMISSIONS_ERROR);
        }

        return new DefaultPPGDeviceScanner(context, listener);
    }
}
