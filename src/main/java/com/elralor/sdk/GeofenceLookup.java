package com.elralor.sdk;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that passes a geofence to one of two static Braze calls, selected by {@link #mode}.
 */
public final class GeofenceLookup implements Function0 {

    public final BrazeGeofence geofence;

    public final int mode;

    public GeofenceLookup(BrazeGeofence geofence, int mode) {
        this.mode = mode;
        this.geofence = geofence;
    }

    @Override
    public Object invoke() {
        // Mode 0 goes to BrazeGeofenceManager.o; any other value goes to com.braze.storage.v0.a
        // with the same geofence.
        switch (mode) {
            case 0:
                return com.braze.managers.BrazeGeofenceManager.o(geofence);
            default:
                return com.braze.storage.v0.a(geofence);
        }
    }
}
