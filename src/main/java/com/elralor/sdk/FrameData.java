/*
 * Bundles one delivered frame with its camera, time, rotation and metadata, all fixed at
 * construction. The bitmap field is read from the holder once, so it is the holder's bitmap at
 * that moment. The constructor takes height after timestamp and rotation rather than next to
 * width, so positional arguments must follow that order.
 */
package com.elralor.sdk;

import android.graphics.Bitmap;

/**
 * A frame as the consumers get it: the converted image with the rotation still to apply, its size,
 * the time in seconds since the source became active, whether it may be processed, and the
 * capture metadata of the built-in camera (null for other cameras).
 */
public class FrameData {
    public final String cameraId;
    public final BitmapHolder image;
    public final Bitmap bitmap;
    public final int width;
    public final double timestamp;
    public final int rotation;
    public final int height;
    public final boolean processingEnabled;
    public final CameraCaptureMetadata cameraMetadata;

    public FrameData(String cameraId, BitmapHolder image, int width, double timestamp, int rotation, int height,
                     boolean processingEnabled, CameraCaptureMetadata cameraMetadata) {
        this.cameraId = cameraId;
        this.image = image;
        this.bitmap = image.bitmap;
        this.width = width;
        this.timestamp = timestamp;
        this.rotation = rotation;
        this.height = height;
        this.processingEnabled = processingEnabled;
        this.cameraMetadata = cameraMetadata;
    }
}
