/*
 * Handles the end of a Lottie load identified by cacheKey, whether it succeeded or failed. Mode 0
 * receives the composition and every other mode receives a Throwable, but both take the same
 * steps. Each removes the key from LottieCompositionFactory.a and sets the shared completed flag.
 * When no entries remain, each then calls LottieCompositionFactory.i.
 */
package com.elralor.sdk;

import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieResultHandler implements LottieListener {
    public final int mode;
    public final String cacheKey;
    public final AtomicBoolean completed;

    public LottieResultHandler(String cacheKey, AtomicBoolean completed, int mode) {
        this.mode = mode;
        this.cacheKey = cacheKey;
        this.completed = completed;
    }

    @Override
    public final void onResult(Object payload) {
        switch (mode) {
            case 0:
                com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) payload;
                com.airbnb.lottie.LottieCompositionFactory.a.remove(cacheKey);
                // The AtomicBoolean is shared with whoever created this handler, so that party
                // sees completion for both outcomes.
                completed.set(true);
                // The size is checked after the removal, so the last pending key to finish is the
                // one that triggers i().
                if (com.airbnb.lottie.LottieCompositionFactory.a.size() == 0) {
                    com.airbnb.lottie.LottieCompositionFactory.i();
                }
                return;
            default:
                Throwable throwable = (Throwable) payload;
                com.airbnb.lottie.LottieCompositionFactory.a.remove(cacheKey);
                completed.set(true);
                if (com.airbnb.lottie.LottieCompositionFactory.a.size() == 0) {
                    com.airbnb.lottie.LottieCompositionFactory.i();
                }
        }
    }
}
