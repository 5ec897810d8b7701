package com.elralor.sdk;

/**
 * The recorder flag bits a session hands to the native core; bit 1 is always set, the others
 * each stand for one log type.
 */
public class RecorderConfig {
    public final int recorderMode;

    public RecorderConfig(int recorderMode) {
        this.recorderMode = recorderMode;
    }

    /** True when any bit beyond the base bit 1 is set. */
    public boolean isEnabled() {
        return (recorderMode & ~1) != 0;
    }
}
