/*
 * Defers a call that takes the stored Set until invoke runs, choosing the target by kind: kinds 0
 * and 1 go to the listener's static d and k, kind 2 to b on a Companion, and any other kind to
 * c0.a.
 */
package com.elralor.sdk;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.storage.SdkMetadataDataStoreProvider;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class SetSupplier implements Function0 {
    public final int kind;
    public final Set values;

    public SetSupplier(int kind, Set values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeActivityLifecycleCallbackListener.d(values);
            case 1:
                return BrazeActivityLifecycleCallbackListener.k(values);
            case 2:
                return ((SdkMetadataDataStoreProvider.Companion) null).b(values);
            default:
                return com.braze.managers.c0.a(values);
        }
    }
}
