/*
 * Turns a stored string into a Kotlin one-argument function over a BrazeUser. It dispatches to one
 * of twenty-two static helpers spread across the subscription-group steps, BrazePlugin and
 * UserJavascriptInterfaceBase. The caller fixes the helper with kind at construction. Each
 * invoke() then receives the user, casts it, passes it together with the string, and returns the
 * helper's result, so one instance can be applied to many users.
 */
package com.elralor.sdk;

import com.braze.BrazeUser;
import com.braze.brazeplugin.BrazePlugin;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep;
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep;

import kotlin.jvm.functions.Function1;

public final class BrazeUserActionFunction implements Function1 {
    // Selects which user call invoke() makes.
    public final int kind;
    /**
     * Every helper gets this string as its first argument, with the user second.
     */
    public final String value;

    /**
     * kind is not range-checked here; an unknown value only shows up later, when invoke() sends it
     * to the default helper.
     */
    public BrazeUserActionFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object user) {
        // The argument must be a BrazeUser or null, because every branch casts it and any other
        // type throws ClassCastException before a helper runs. Cases 0 and 11 go to the add and
        // remove subscription-group steps, 1 through 10 go to BrazePlugin, and 12 onward go to
        // UserJavascriptInterfaceBase.
        switch (this.kind) {
            case 0:
                return AddToSubscriptionGroupStep.a(this.value, (BrazeUser) user);
            case 1:
                return BrazePlugin.B(this.value, (BrazeUser) user);
            case 2:
                return BrazePlugin.u(this.value, (BrazeUser) user);
            case 3:
                return BrazePlugin.G(this.value, (BrazeUser) user);
            case 4:
                return BrazePlugin.m(this.value, (BrazeUser) user);
            case 5:
                return BrazePlugin.b0(this.value, (BrazeUser) user);
            case 6:
                return BrazePlugin.e0(this.value, (BrazeUser) user);
            case 7:
                return BrazePlugin.X(this.value, (BrazeUser) user);
            case 8:
                return BrazePlugin.r(this.value, (BrazeUser) user);
            case 9:
                return BrazePlugin.L(this.value, (BrazeUser) user);
            case 10:
                return BrazePlugin.C(this.value, (BrazeUser) user);
            case 11:
                return RemoveFromSubscriptionGroupStep.a(this.value, (BrazeUser) user);
            case 12:
                return UserJavascriptInterfaceBase.D(this.value, (BrazeUser) user);
            case 13:
                return UserJavascriptInterfaceBase.u(this.value, (BrazeUser) user);
            case 14:
                return UserJavascriptInterfaceBase.x(this.value, (BrazeUser) user);
            case 15:
                return UserJavascriptInterfaceBase.k(this.value, (BrazeUser) user);
            case 16:
                return UserJavascriptInterfaceBase.r(this.value, (BrazeUser) user);
            case 17:
                return UserJavascriptInterfaceBase.z(this.value, (BrazeUser) user);
            case 18:
                return UserJavascriptInterfaceBase.G(this.value, (BrazeUser) user);
            case 19:
                return UserJavascriptInterfaceBase.c(this.value, (BrazeUser) user);
            case 20:
                return UserJavascriptInterfaceBase.B(this.value, (BrazeUser) user);
            // Both kind 21 and every value outside 0 to 20 use this helper.
            default:
                return UserJavascriptInterfaceBase.n(this.value, (BrazeUser) user);
        }
    }
}
