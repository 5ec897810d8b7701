/*
 * Deferred storage call that holds a preferences key and a value. Mode 0 calls
 * com.braze.triggers.managers.a.a, modes 1 and 2 call h0's a and b, and any other mode calls z.a.
 * Only z.a takes the key before the value.
 */
package com.elralor.sdk;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function0;

public final class StorageCall implements Function0 {
    public final Preferences.Key key;
    public final int mode;
    public final Object value;

    public StorageCall(Object value, Preferences.Key key, int mode) {
        this.mode = mode;
        this.value = value;
        this.key = key;
    }

    /**
     * Fixes mode 3, which is handled by the default branch.
     */
    public StorageCall(Preferences.Key key, Object value) {
        this.mode = 3;
        this.key = key;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return com.braze.triggers.managers.a.a(this.value, this.key);
            case 1:
                return com.braze.storage.h0.a(this.value, this.key);
            case 2:
                return com.braze.storage.h0.b(this.value, this.key);
            default:
                return com.braze.storage.z.a(this.key, this.value);
        }
    }
}
