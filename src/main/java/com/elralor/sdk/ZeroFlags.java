package com.elralor.sdk;

public final class ZeroFlags {
    /**
     * A static final int is inlined into callers at compile time.
     */
    public final static int NONE = 0;

    static {
        new ZeroFlags();
    }

    private ZeroFlags() {}
}
