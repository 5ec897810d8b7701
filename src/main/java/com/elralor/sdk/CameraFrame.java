/*
 * Carries one captured frame from a camera source to its consumers, keeping the pixel buffer
 * together with the layout and timing needed to read it.
 */
package com.elralor.sdk;

import com.elralor.sdk.frames.camera.CameraConfig;

import java.nio.ByteBuffer;

/**
 * One frame as a source captured it: the pixel bytes (YUV planes from the built-in camera, RGBA
 * from USB and IP cameras), their layout, the time in seconds since the source became active, and
 * the capture metadata when the camera reports it.
 */
public class CameraFrame {
    /**
     * Stored as given and not copied, so the bytes stay shared with whatever filled the buffer.
     */
    public final ByteBuffer buffer;
    public final CameraConfig camera;
    public final double timestamp;
    public final int width;
    public final int height;
    /**
     * With the usual layout, pixel (x, y) starts at y * rowStride + x * pixelStride; e.g. a row
     * stride of 1280 and a pixel stride of 4 put pixel (2, 1) at byte 1288.
     */
    public final int rowStride;
    public final int pixelStride;
    public final CameraCaptureMetadata metadata;

    public CameraFrame(ByteBuffer buffer, CameraConfig camera, double timestamp, int width, int height,
                       int rowStride, int pixelStride, CameraCaptureMetadata metadata) {
        this.buffer = buffer;
        this.camera = camera;
        this.timestamp = timestamp;
        this.width = width;
        this.height = height;
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
        this.metadata = metadata;
    }
}
