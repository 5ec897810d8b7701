/*
 * Base of every frame producer: subclasses implement opening, closing, activation and the torch,
 * and hand their output to consumers. config is fixed at construction, while consumers stays null
 * until a session assigns it.
 */
package com.elralor.sdk;

import com.elralor.sdk.frames.camera.CameraConfig;

/**
 * A camera that delivers frames to its consumers: the built-in camera (Camera2Source), a USB
 * camera or an IP camera. Frames are stamped with time only while the source is active.
 */
public abstract class FrameSource {
    public final CameraConfig config;
    /** Set by the session that uses this source; frames, state changes and errors go there. */
    public CameraConsumers consumers;

    public FrameSource(CameraConfig config) {
        this.config = config;
    }

    /**
     * Returns 0 unless a subclass overrides it; getSensorOrientation below does the same.
     */
    public int getCameraId() {
        return 0;
    }

    public int getSensorOrientation() {
        return 0;
    }

    public abstract void setActive(boolean active);

    public abstract void open();

    public abstract void close();

    public abstract void startTorch();

    public abstract void stopTorch();
}
