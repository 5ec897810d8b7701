/*
 * Defers a storage call that takes a DataStore preferences key. invoke() hands the stored key to
 * one of three static functions, t.a for kind 0, t.b for kind 1 and z.a for any other kind, and
 * returns that function's result.
 */
package com.elralor.sdk;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function0;

public final class PreferencesKeyFunction implements Function0 {
    // Selects which storage call invoke() makes.
    public final int kind;
    public final Preferences.Key key;

    public PreferencesKeyFunction(Preferences.Key key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.storage.t.a(this.key);
            case 1:
                return com.braze.storage.t.b(this.key);
            default:
                return com.braze.storage.z.a(this.key);
        }
    }
}
