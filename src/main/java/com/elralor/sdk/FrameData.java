package com.elralor.sdk;

/**
 * One converted camera frame for the session: the camera's id, the frame, its size, time in
 * seconds and rotation, and the capture metadata when the camera gave some.
 */
public class FrameData {
    public final String cameraId;
    public final BitmapHolder image;
    public final int width;
    public final double timestamp;
    public final int rotation;
    public final int height;
    public CameraCaptureMetadata cameraMetadata;

    public FrameData(String cameraId, BitmapHolder image, int width, double timestamp, int rotation, int height) {
        this.cameraId = cameraId;
        this.image = image;
        this.width = width;
        this.timestamp = timestamp;
        this.rotation = rotation;
        this.height = height;
    }
}
