/*
 * Wraps the recorder's flag bits.
 */
package com.elralor.sdk;

/**
 * The recorder's flag bits. Bit 1 is always set; any other bit turns recording on.
 */
public class RecorderConfig {
    public final int recorderMode;

    public RecorderConfig(int recorderMode) {
        this.recorderMode = recorderMode;
    }

    public boolean isEnabled() {
        // Clears the lowest bit and tests the rest: modes 0 and 1 give false, while 2 and 3 give
        // true.
        return (recorderMode & ~1) != 0;
    }
}
