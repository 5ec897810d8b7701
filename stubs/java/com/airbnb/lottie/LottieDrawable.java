// Stand-in for com.airbnb.lottie.LottieDrawable; not the real library.
package com.airbnb.lottie;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.LottieValueAnimator;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;

/**
 * Draws a composition: K is its async-update setting (null for the default), p its composition
 * layer, b its animator and L_2 the lock held while the layer is updated.
 */
public class LottieDrawable extends Drawable {
    /** The file extensions of animation assets. */
    public static final List<String> O = Arrays.asList("json", "lottie");

    public AsyncUpdates K;
    public CompositionLayer p;
    public final LottieValueAnimator b = new LottieValueAnimator();
    public final Semaphore L_2 = new Semaphore(1);

    /**
     * This stub draws nothing and ignores alpha; Lottie's drawable renders its layers at the set
     * alpha.
     */
    @Override
    public void draw(Canvas canvas) {}

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
