// Stand-in for com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation; not the real library.
package com.airbnb.lottie.animation.keyframe;

import java.util.ArrayList;
import java.util.List;

/** A value that follows the animation's progress; its listeners hear each change. */
public class BaseKeyframeAnimation {
    public interface AnimationListener {
        void onValueChanged();
    }

    private final List<AnimationListener> listeners = new ArrayList<>();
    private float progress;

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    /**
     * Lottie clamps the progress to the keyframes' range first; this stub stores any value.
     */
    public void setProgress(float progress) {
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        for (AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    /** The current value. */
    public float l() {
        return progress;
    }
}
