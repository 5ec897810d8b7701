package com.elralor.sdk;

import com.elralor.sdk.session.EnabledVitalSigns;

import java.util.function.BinaryOperator;

/**
 * Binary operator that combines two Long values through EnabledVitalSigns or two Integer values by
 * bitwise OR, depending on {@link #mode}.
 */
public final class FlagMerger implements BinaryOperator {

    public final int mode;

    public FlagMerger(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object first, Object second) {
        // Mode 0 passes Long inputs to EnabledVitalSigns.combineFlags. Any other mode ORs Integer inputs, so
        // a wrong boxed type throws ClassCastException.
        switch (mode) {
            case 0:
                return EnabledVitalSigns.combineFlags((Long) first, (Long) second);
            default:
                return ((Integer) first).intValue() | ((Integer) second).intValue();
        }
    }

}
