/*
 * Defers a call that takes two doubles behind Function0. The selector picks one of three static
 * targets, and invoke passes both values in stored order and returns the target's result
 * unchanged.
 */
package com.elralor.sdk;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeDoubleSupplier implements Function0 {
    public final double firstValue;
    public final double secondValue;
    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return Braze.T1(firstValue, secondValue);
            case 1:
                return Braze.y1(firstValue, secondValue);
            // Any selector other than 0 or 1, such as 2 or -1, reaches BrazeUser.j.
            default:
                return BrazeUser.j(firstValue, secondValue);
        }
    }

    public BrazeDoubleSupplier(double firstValue, double secondValue, int selector) {
        this.selector = selector;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
