/*
 * Zero-argument function bound to one BrazeGeofenceManager that runs one of that class's static
 * methods on it: index 0 calls b, 1 calls u, 2 calls x, and any other index calls s.
 */
package com.elralor.sdk;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class GeofenceManagerCall implements Function0 {
    public final int index;
    public final BrazeGeofenceManager manager;

    public GeofenceManagerCall(BrazeGeofenceManager manager, int index) {
        this.index = index;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BrazeGeofenceManager.b(this.manager);
            case 1:
                return BrazeGeofenceManager.u(this.manager);
            case 2:
                return BrazeGeofenceManager.x(this.manager);
            // Negative and out-of-range indexes also land here.
            default:
                return BrazeGeofenceManager.s(this.manager);
        }
    }
}
