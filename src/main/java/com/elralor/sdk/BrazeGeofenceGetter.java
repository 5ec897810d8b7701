/*
 * Puts static Braze calls from the geofence manager, the push handler and the image utilities
 * behind one Function0 type, chosen by an integer fixed at construction. Each instance always runs
 * the same call and returns its result as an untyped Object, so callers must know the return type
 * that goes with each index.
 */
package com.elralor.sdk;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeHuaweiPushHandler;
import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns the result of one of several static Braze geofence, push handler or image
 * utility calls. The index selects which call runs when the function is invoked.
 */
public final class BrazeGeofenceGetter implements Function0 {

    /**
     * Values 0 to 28 select named calls, and any other value, including a negative one, uses the
     * default branch.
     */
    public final int index;

    public BrazeGeofenceGetter(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Cases 0 to 24 are geofence manager calls, 25 and 26 push handler calls, and 27 onward
        // image utility calls. Reordering cases changes what callers that pass a stored index
        // receive.
        switch (index) {
            case 0:
                return com.braze.managers.BrazeGeofenceManager.g();
            case 1:
                return BrazeGeofenceManager.j();
            case 2:
                return BrazeGeofenceManager.i();
            case 3:
                return BrazeGeofenceManager.B();
            case 4:
                return BrazeGeofenceManager.a();
            case 5:
                return BrazeGeofenceManager.l();
            case 6:
                return BrazeGeofenceManager.f();
            case 7:
                return BrazeGeofenceManager.p();
            case 8:
                return BrazeGeofenceManager.A();
            case 9:
                return BrazeGeofenceManager.y();
            case 10:
                return BrazeGeofenceManager.r();
            case 11:
                return BrazeGeofenceManager.G();
            case 12:
                return BrazeGeofenceManager.q();
            case 13:
                return BrazeGeofenceManager.m();
            case 14:
                return BrazeGeofenceManager.n();
            case 15:
                return BrazeGeofenceManager.E();
            case 16:
                return BrazeGeofenceManager.D();
            case 17:
                return BrazeGeofenceManager.t();
            case 18:
                return BrazeGeofenceManager.w();
            case 19:
                return BrazeGeofenceManager.k();
            case 20:
                return BrazeGeofenceManager.F();
            case 21:
                return BrazeGeofenceManager.C();
            case 22:
                // Cases 22 to 24 call through the manager's Companion type instead of the manager
                // class itself.
                return ((BrazeGeofenceManager.Companion) null).a();
            case 23:
                return ((BrazeGeofenceManager.Companion) null).b();
            case 24:
                return ((BrazeGeofenceManager.Companion) null).c();
            case 25:
                return com.braze.push.BrazeHuaweiPushHandler.d();
            case 26:
                return BrazeHuaweiPushHandler.b();
            case 27:
                return BrazeImageUtils.e();
            case 28:
                return BrazeImageUtils.w();
            // An out-of-range index silently returns this call's result instead of throwing, so a
            // wrong index is hard to spot.
            default:
                return BrazeImageUtils.o();
        }
    }
}
