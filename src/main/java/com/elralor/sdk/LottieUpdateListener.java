/*
 * Animator update listener with two modes, picked by which constructor ran: kind 0 refreshes a
 * LottieDrawable on every frame, and kind 1 forwards every frame to a
 * ViewPropertyAnimatorUpdateListener's a.
 */
package com.elralor.sdk;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

public final class LottieUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public LottieUpdateListener(LottieDrawable drawable) {
        this.kind = 0;
        this.target = drawable;
    }

    /**
     * The view argument is not stored.
     */
    public LottieUpdateListener(ViewPropertyAnimatorUpdateListener listener, View view) {
        this.kind = 1;
        this.target = listener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0:
                LottieDrawable drawable = (LottieDrawable) target;
                AsyncUpdates asyncUpdates = drawable.K;
                // A null K falls back to the shared L.a, so the comparison below always has a mode
                // to test.
                if (asyncUpdates == null) {
                    asyncUpdates = com.airbnb.lottie.L.a;
                }
                // Enabled mode only requests an invalidation; otherwise layer p receives
                // drawable.b's c value right away, and nothing happens while p is null.
                if (asyncUpdates == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf();
                } else {
                    CompositionLayer layer = drawable.p;
                    if (layer != null) {
                        layer.s(drawable.b.c());
                    }
                }
                return;
            default:
                ViewPropertyAnimatorUpdateListener updateListener = (ViewPropertyAnimatorUpdateListener) target;
                updateListener.a();
                return;
        }
    }
}
