/*
 * A Guava Function that maps every input to the stored int, boxed as an Integer.
 */
package com.elralor.sdk;

import com.google.common.base.Function;

public final class ConstantFunction implements Function {
    // Both branches of apply() return the same constant.
    public final int kind;
    public final int value;

    public ConstantFunction(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        // The cast runs first, so an input that is not an Integer throws ClassCastException, while
        // null passes the cast.
        Integer number = (Integer) input;
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.value);
            default:
                return Integer.valueOf(this.value);
        }
    }
}
