package com.elralor.sdk;

import androidx.camera.core.CameraState;
import androidx.lifecycle.Observer;

/**
 * An observer of a frame source's camera state.
 */
public abstract class FrameSourceObserver implements Observer<CameraState> {
}
