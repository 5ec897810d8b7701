/*
 * Creates threads that all carry the one name given at construction. Each thread gets the daemon
 * flag given at construction; when the flag is true, these threads do not keep the JVM running
 * once all non-daemon threads end.
 */
package com.elralor.sdk;

import java.util.TimeZone;
import java.util.concurrent.ThreadFactory;

import okhttp3.internal._UtilJvmKt;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedDaemonThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TimeZone timeZone = _UtilJvmKt.a;
        Thread thread = new Thread(runnable, this.threadName);

        thread.setDaemon(this.daemon);
        return thread;
    }
}
