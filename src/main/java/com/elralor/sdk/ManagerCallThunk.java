package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

// Calls one of two static methods of a Braze manager with a timestamp and the manager
public final class ManagerCallThunk implements Function0 {
    public final int mode;
    public final long timestamp;
    public final com.braze.managers.m manager;

    /**
     * The timestamp and manager are captured here. Every invoke reuses these same values.
     */
    public ManagerCallThunk(long timestamp, com.braze.managers.m manager, int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        // Mode 0 calls b, and every other mode calls a, with the same two arguments.
        switch (mode) {
            case 0: return com.braze.managers.m.b(timestamp, manager);
            default: return com.braze.managers.m.a(timestamp, manager);
        }
    }
}
