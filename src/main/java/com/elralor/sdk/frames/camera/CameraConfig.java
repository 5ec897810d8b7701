package com.elralor.sdk.frames.camera;

/**
 * A camera's configuration, as far as the processing core needs it: its id.
 */
public class CameraConfig {
    private final String cameraId;

    public CameraConfig(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }
}
