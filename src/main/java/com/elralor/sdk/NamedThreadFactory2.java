package com.elralor.sdk;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int mode;
    public final String name;

    /**
     * Every thread made by this factory gets the same name, so names do not tell threads apart.
     */
    public NamedThreadFactory2(String name, int mode) {
        this.mode = mode;
        this.name = name;
    }

    // Mode 0 creates a maximum-priority thread; otherwise a plain named thread
    @Override
    public Thread newThread(Runnable r) {
        switch (mode) {
            case 0:
                Thread t = new Thread(r, name);
                // Java lowers it to the thread group's maximum if that is smaller.
                t.setPriority(Thread.MAX_PRIORITY);
                return t;
            default:
                // Reads a Util field, which makes sure Util is initialized
                String utilValue = Util.a;
                return new Thread(r, name);
        }
    }
}
