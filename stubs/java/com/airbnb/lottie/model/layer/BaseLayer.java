// Stand-in for com.airbnb.lottie.model.layer.BaseLayer; not the real library.
package com.airbnb.lottie.model.layer;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/** o: the drawable it draws in; r: its in-out animation; x: whether it is visible. */
public class BaseLayer {
    public final LottieDrawable o;
    public final BaseKeyframeAnimation r;
    public boolean x = true;

    public BaseLayer(LottieDrawable drawable, BaseKeyframeAnimation inOutAnimation) {
        this.o = drawable;
        this.r = inOutAnimation;
    }
}
