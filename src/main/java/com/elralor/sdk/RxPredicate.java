package com.elralor.sdk;

import com.polar.sdk.api.model.PolarDeviceInfo;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Passes only the found devices that can be connected to.
 */
public final class RxPredicate implements Predicate {
    @Override
    public final boolean test(Object device) {
        return ((PolarDeviceInfo) device).isConnectable();
    }
}
