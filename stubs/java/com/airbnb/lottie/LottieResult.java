// Stand-in for com.airbnb.lottie.LottieResult; not the real library.
package com.airbnb.lottie;

/** a: the value loaded, or null; b: the failure, or null. */
public final class LottieResult {
    public final LottieComposition a;
    public final Throwable b;

    public LottieResult(LottieComposition value) {
        this.a = value;
        this.b = null;
    }

    public LottieResult(Throwable exception) {
        this.a = null;
        this.b = exception;
    }
}
