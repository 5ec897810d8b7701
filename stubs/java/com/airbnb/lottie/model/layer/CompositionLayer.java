// Stand-in for com.airbnb.lottie.model.layer.CompositionLayer; not the real library.
package com.airbnb.lottie.model.layer;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class CompositionLayer extends BaseLayer {
    public float progress;

    public CompositionLayer(LottieDrawable drawable) {
        super(drawable, new BaseKeyframeAnimation());
    }

    /** Moves the layer to the given progress. */
    public void s(float progress) {
        // Lottie's layer also passes the progress to its child layers; this stub only stores it.
        this.progress = progress;
    }
}
