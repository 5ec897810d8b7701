/*
 * Checks whether the app holds the Bluetooth permissions for the running Android release, and
 * whether the adapter and, on older releases, location services are on. The permission check
 * returns a boolean. The state check throws a HealthMonitorException, so callers must catch it
 * rather than test a result. The API level picks both the permission set and whether location
 * matters, and the two methods use the same threshold.
 */
package com.elralor.sdk;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.elralor.sdk.api.HealthMonitorException;

/**
 * Bluetooth permission and service state checks.
 */
public abstract class BluetoothPermissionChecker {

    /**
     * Returns true only when every permission in the set for the running API level is granted, and
     * false if any one is missing. Below API 31 the set is the two legacy Bluetooth permissions
     * plus both location permissions, so granting fine location alone still gives false.
     */
    public static boolean hasBluetoothPermissions(Context context) {
        // From API 31 only the connect and scan permissions are checked, and location is not
        // required on that path.
        if (Build.VERSION.SDK_INT >= 31) {
            boolean connect = ContextCompat.checkSelfPermission(context,
                "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
            boolean scan = ContextCompat.checkSelfPermission(context,
                "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED;
            return connect && scan;
        }

        boolean bt = ContextCompat.checkSelfPermission(context,
            "android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED;
        boolean btAdmin = ContextCompat.checkSelfPermission(context,
            "android.permission.BLUETOOTH_ADMIN") == PackageManager.PERMISSION_GRANTED;
        boolean fine = ContextCompat.checkSelfPermission(context,
            "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context,
            "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        return bt && btAdmin && fine && coarse;
    }

    /**
     * Throws a DEVICE error 19 when Bluetooth is unavailable or off, and below API 31 a DEVICE
     * error 21 when location services are off.
     */
    public static void ensureBluetoothEnabled(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A missing adapter, an adapter that is off and an adapter whose state query throws all
        // give the same error, so the code does not tell these cases apart.
        if (adapter == null || !adapterEnabled(adapter)) {
            throw new HealthMonitorException("DEVICE", 19);
        }

        // Location is checked only below API 31, matching the permission set that asks for
        // location there.
        if (Build.VERSION.SDK_INT < 31 && !isLocationEnabled(context)) {
            throw new HealthMonitorException("DEVICE", 21);
        }
    }

    /**
     * A SecurityException from the state query counts as disabled instead of escaping to the
     * caller.
     */
    private static boolean adapterEnabled(BluetoothAdapter adapter) {
        try {
            return adapter.isEnabled();
        } catch (SecurityException se) {
            return false;
        }
    }

    private static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // API 28 and later read the single location switch. Older releases count location as
            // on when either the GPS or the network provider is enabled.
            if (Build.VERSION.SDK_INT >= 28) {
                return lm.isLocationEnabled();
            }

            boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return gps || network;
        } catch (Exception e) {
            return false;
        }
    }
}
