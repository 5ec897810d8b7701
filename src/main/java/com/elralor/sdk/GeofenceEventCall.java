/*
 * Deferred call into com.braze.managers.m that passes a long, an int, a geofence id and a
 * transition type unchanged. Mode 0 calls a, any other mode calls b, and invoke returns that
 * call's result.
 */
package com.elralor.sdk;

import com.braze.enums.GeofenceTransitionType;

import kotlin.jvm.functions.Function0;

public final class GeofenceEventCall implements Function0 {
    public final long longValue;
    public final int intValue;
    public final String geofenceId;
    public final GeofenceTransitionType transitionType;
    public final int mode;

    /**
     * mode comes last in the parameter list, but it is the only value invoke branches on.
     */
    public GeofenceEventCall(long longValue, int intValue, String geofenceId, GeofenceTransitionType transitionType, int mode) {
        this.mode = mode;
        this.longValue = longValue;
        this.intValue = intValue;
        this.geofenceId = geofenceId;
        this.transitionType = transitionType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return com.braze.managers.m.a(this.longValue, this.intValue, this.geofenceId, this.transitionType);
            default:
                return com.braze.managers.m.b(this.longValue, this.intValue, this.geofenceId, this.transitionType);
        }
    }
}
