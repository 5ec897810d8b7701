/*
 * Passes a name, a string array and the BrazeUser given to invoke to a static helper. Mode 0 uses
 * BrazePlugin and every other mode uses UserJavascriptInterfaceBase. The argument to invoke must
 * be a BrazeUser or the cast fails.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function1;

public final class UserAttributeUpdater implements Function1 {
    public final int mode;
    public final String name;
    public final String[] values;

    public UserAttributeUpdater(String name, String[] values, int mode) {
        this.mode = mode;
        this.name = name;
        this.values = values;
    }

    @Override
    public final Object invoke(Object user) {
        return switch (mode) {
            case 0 -> com.braze.brazeplugin.BrazePlugin.Q(name, values, (com.braze.BrazeUser) user);
            default -> com.braze.ui.UserJavascriptInterfaceBase.v(name, values, (com.braze.BrazeUser) user);
        };
    }
}
