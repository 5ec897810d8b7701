/*
 * The Y and UV row strides are passed besides the width because a YUV buffer's rows may be longer
 * than the image is wide.
 */
package com.elralor.sdk;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Converts a YUV frame to a bitmap turned by the given rotation in degrees.
 */
public interface BitmapConverter {
    Bitmap convertToBitmap(ByteBuffer yuvFrame, int width, int height, int yRowStride, int uvRowStride, int rotation);
}
