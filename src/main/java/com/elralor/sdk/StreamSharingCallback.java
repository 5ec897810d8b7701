/*
 * Holds the target object exactly as passed. The field is final, so the target is the same for the
 * object's whole life.
 */
package com.elralor.sdk;

import androidx.camera.core.streamsharing.StreamSharing;

/**
 * The control a VirtualCameraControl holds: it answers for the StreamSharing use case in target.
 */
public final class StreamSharingCallback implements StreamSharing.Control {
    public final Object target;

    public StreamSharingCallback(Object target) {
        this.target = target;
    }
}
