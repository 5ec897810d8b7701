/*
 * Holds a key and a value and exposes them as a Kotlin one-argument function over a BrazeUser.
 * Each call forwards both strings and the user to one of eight static helpers chosen by kind, and
 * returns that helper's result.
 */
package com.elralor.sdk;

import com.braze.BrazeUser;
import com.braze.brazeplugin.BrazePlugin;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.AddToCustomAttributeArrayStep;

import kotlin.jvm.functions.Function1;

public final class BrazeUserFunction implements Function1 {
    // Selects which user call invoke() makes.
    public final int kind;
    public final String key;
    public final String value;

    /**
     * In every forwarded call the key comes before the value and the user comes last, whatever
     * kind is chosen.
     */
    public BrazeUserFunction(String key, String value, int kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object user) {
        // Case 0 goes to the custom-attribute-array step, 1 to 4 go to BrazePlugin, and 5 onward
        // go to UserJavascriptInterfaceBase; kind 7 and any out-of-range value take the default. A
        // non-BrazeUser argument throws ClassCastException at the cast, while null passes the
        // cast.
        switch (this.kind) {
            case 0:
                return AddToCustomAttributeArrayStep.a(this.key, this.value, (BrazeUser) user);
            case 1:
                return BrazePlugin.o(this.key, this.value, (BrazeUser) user);
            case 2:
                return BrazePlugin.a(this.key, this.value, (BrazeUser) user);
            case 3:
                return BrazePlugin.I(this.key, this.value, (BrazeUser) user);
            case 4:
                return BrazePlugin.c0(this.key, this.value, (BrazeUser) user);
            case 5:
                return UserJavascriptInterfaceBase.i(this.key, this.value, (BrazeUser) user);
            case 6:
                return UserJavascriptInterfaceBase.h(this.key, this.value, (BrazeUser) user);
            default:
                return UserJavascriptInterfaceBase.d(this.key, this.value, (BrazeUser) user);
        }
    }
}
