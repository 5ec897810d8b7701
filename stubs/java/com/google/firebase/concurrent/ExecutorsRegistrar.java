/* Stand-in for Firebase concurrent; not the real library. Each factory makes an executor on one
 * daemon thread named by its letter; which of the library's executors each letter is cannot be
 * told from this project's code, so all four are alike. Only what this project calls. */
package com.google.firebase.concurrent;

import com.google.firebase.components.ComponentContainer;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    public static ScheduledExecutorService g(ComponentContainer container) {
        return executor("g");
    }

    public static ScheduledExecutorService e(ComponentContainer container) {
        return executor("e");
    }

    public static ScheduledExecutorService a(ComponentContainer container) {
        return executor("a");
    }

    public static ScheduledExecutorService d(ComponentContainer container) {
        return executor("d");
    }

    /**
     * Each call makes a new executor and thread, while Firebase hands out one shared executor per
     * kind.
     */
    private static ScheduledExecutorService executor(String letter) {
        return Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "Firebase executor " + letter);
            thread.setDaemon(true);
            return thread;
        });
    }
}
