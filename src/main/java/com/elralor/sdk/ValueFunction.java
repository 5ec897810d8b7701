/*
 * Maps one untyped value to another, with no generic type checking.
 */
package com.elralor.sdk;

/**
 * The value transform of MultiCallbackAdapter2's map entries.
 */
public interface ValueFunction {
    Object apply(Object value);
}
