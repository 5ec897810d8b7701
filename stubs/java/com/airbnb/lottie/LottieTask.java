// Stand-in for com.airbnb.lottie.LottieTask; not the real library.
package com.airbnb.lottie;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads a result on e and hands a loaded composition to the listeners. */
public final class LottieTask {
    public static final ExecutorService e = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "lottie");
        thread.setDaemon(true);
        return thread;
    });

    private final List<LottieListener<LottieComposition>> successListeners = new ArrayList<>();
    private volatile LottieResult result;

    public LottieTask(Callable<LottieResult> runnable) {
        e.execute(() -> {
            try {
                result = runnable.call();
            } catch (Throwable t) {
                result = new LottieResult(t);
            }
        });
    }

    /**
     * Lottie's addListener calls the listener at once if a composition has already loaded; this
     * stub only stores it, and listeners hear of a result only through c().
     */
    public synchronized LottieTask addListener(LottieListener<LottieComposition> listener) {
        successListeners.add(listener);
        return this;
    }

    /** Hands the result, once loaded, to the listeners. */
    public void c() {
        LottieResult loaded = result;
        if (loaded == null) {
            return;
        }
        List<LottieListener<LottieComposition>> successes;
        synchronized (this) {
            successes = new ArrayList<>(successListeners);
        }
        if (loaded.a != null) {
            for (LottieListener<LottieComposition> listener : successes) {
                listener.onResult(loaded.a);
            }
        }
    }
}
