/*
 * Wraps one message from the native processing core as an immutable type code and an untyped
 * value. Callers branch on getType() before casting getValue(), which may be null.
 */
package com.elralor.sdk.processing;

/**
 * A message of the processing core: its type (see SignalProcessor.handleMessage) and its value,
 * an Integer code, a Double or null. The native core builds it through this constructor.
 */
public final class CoreMessage {
    private final int type;
    private final Object value;

    public CoreMessage(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
