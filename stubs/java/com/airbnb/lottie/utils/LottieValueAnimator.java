// Stand-in for com.airbnb.lottie.utils.LottieValueAnimator; not the real library.
package com.airbnb.lottie.utils;

public class LottieValueAnimator {
    private float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /** The animation's progress, from 0 to 1. */
    public float c() {
        return progress;
    }
}
