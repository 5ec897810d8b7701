/*
 * Defers one call. The constructor stores a kind and an untyped argument, and invoke() passes the
 * argument to the method that kind selects and returns its result, running the call again each
 * time.
 */
package com.elralor.sdk;

import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.ContentCardsDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;

import kotlin.jvm.functions.Function0;

// Calls one of several Braze single-argument methods, selected by kind
public final class DataStoreCallThunk implements Function0 {
    public final int kind;
    /**
     * Typed as Object, so no argument type is checked here. Each target receives the value as is.
     */
    public final Object arg;

    public DataStoreCallThunk(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return BannersDataStoreProvider.Companion.a(arg);
            case 1: return ContentCardsDataStoreProvider.Companion.a(arg);
            case 2: return PushMaxDataStoreProvider.Companion.e(arg);
            case 3: return com.braze.requests.c.a(arg);
            case 4: return com.braze.support.d.c(arg);
            case 5: return com.braze.support.d.d(arg);
            case 6: return com.braze.support.d.a(arg);
            case 7: return com.braze.support.d.b(arg);
            // Kinds 8 and above, and negative kinds, all reach this call.
            default: return com.braze.managers.g0.a(arg);
        }
    }
}
