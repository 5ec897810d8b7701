/*
 * Defers one of thirteen static boolean-argument calls into the Braze SDK behind a Kotlin
 * no-argument function. The constructor stores a flag and a selector. Each invoke() passes that
 * same flag to the call the selector picks and returns that call's result unchanged.
 */
package com.elralor.sdk;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class BooleanFunction implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    /**
     * Passed unchanged as the only argument to whichever call kind selects.
     */
    public final boolean flag;

    public BooleanFunction(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Values 0 through 11 each pick one call, and any other value, including a negative one,
        // reaches the default branch.
        switch (this.kind) {
            case 0:
                return Braze.D0(this.flag);
            case 1:
                return Braze.c2(this.flag);
            case 2:
                return Braze.r0(this.flag);
            case 3:
                return Braze.Companion.c(this.flag);
            case 4:
                return BrazeGeofenceManager.c(this.flag);
            case 5:
                return BrazeGeofenceManager.e(this.flag);
            case 6:
                return BrazeGeofenceManager.z(this.flag);
            case 7:
                return DefaultBrazeImageLoader.l(this.flag);
            case 8:
                return InAppMessageManagerBase.e(this.flag);
            case 9:
                return InAppMessageManagerBase.i(this.flag);
            case 10:
                return InAppMessageManagerBase.j(this.flag);
            case 11:
                return com.braze.storage.e1.a(this.flag);
            // Both kind 12 and every out-of-range kind land here, so an unexpected selector still
            // makes a call instead of failing.
            default:
                return com.braze.storage.m0.a(this.flag);
        }
    }
}
