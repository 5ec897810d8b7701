/*
 * Defers one call that takes the stored FeatureFlag, picked by kind, and returns that call's
 * result from invoke(). Kinds 0 to 3 use static FeatureFlag methods and kind 5 uses an
 * outgoing-event helper. Any value outside 0 to 5 goes to com.braze.managers.f0.a.
 */
package com.elralor.sdk;

import com.braze.models.FeatureFlag;
import com.braze.storage.FeatureFlagsDataStoreProvider;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagSupplier implements Function0
{
    public final int kind;
    /**
     * The only argument passed to each call; it is captured once, so every invoke uses the same
     * reference.
     */
    public final FeatureFlag flag;

    public FeatureFlagSupplier(final FeatureFlag flag, final int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return FeatureFlag.d(this.flag);
            }
            case 1: {
                return FeatureFlag.c(this.flag);
            }
            case 2: {
                return FeatureFlag.g(this.flag);
            }
            case 3: {
                return FeatureFlag.e(this.flag);
            }
            case 4: {
                return ((FeatureFlagsDataStoreProvider.Companion) null).b(this.flag);
            }
            case 5: {
                return com.braze.models.outgoing.event.a.b(this.flag);
            }
            default: {
                return com.braze.managers.f0.a(this.flag);
            }
        }
    }
}
