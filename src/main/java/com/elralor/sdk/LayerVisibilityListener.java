package com.elralor.sdk;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Animation listener that marks the layer visible only while the animation value is exactly 1 and
 * invalidates the drawable when that state changes.
 */
public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {

    public final BaseLayer layer;

    public LayerVisibilityListener(BaseLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onValueChanged() {
        boolean visible = layer.r.l() == 1.0F;
        // Invalidates only on a change, so repeated equal values cause no redraw. The test is
        // exact float equality with 1.0.
        if (visible != layer.x) {
            layer.x = visible;
            layer.o.invalidateSelf();
        }
    }

}
