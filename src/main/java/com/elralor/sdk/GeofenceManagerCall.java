package com.elralor.sdk;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call on a geofence manager. Indexes 0 to 2 select specific static helpers; any other
 * index, including negatives, selects the last.
 */
public final class GeofenceManagerCall implements Function0 {
    public final int index;
    public final BrazeGeofenceManager manager;

    public GeofenceManagerCall(BrazeGeofenceManager brazeGeofenceManager, int i) {
        this.index = i;
        this.manager = brazeGeofenceManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        BrazeGeofenceManager brazeGeofenceManager = this.manager;
        switch (i) {
            case 0:
                return BrazeGeofenceManager.b(brazeGeofenceManager);
            case 1:
                return BrazeGeofenceManager.u(brazeGeofenceManager);
            case 2:
                return BrazeGeofenceManager.x(brazeGeofenceManager);
            default:
                return BrazeGeofenceManager.s(brazeGeofenceManager);
        }
    }
}
