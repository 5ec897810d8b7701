/*
 * The immutable result of converting one frame, with its size read once from a bitmap.
 */
package com.elralor.sdk;

import android.graphics.Bitmap;

/**
 * A converted frame: the bitmap with the rotation still to apply, its size, and whether the device
 * is held in an orientation the session allows.
 */
public class ProcessedFrame {
    public final BitmapHolder data;
    public final int width;
    public final int height;
    public final boolean processingEnabled;

    public ProcessedFrame(BitmapHolder data, Bitmap bitmap, boolean processingEnabled) {
        this.data = data;
        // The size comes from the bitmap argument, not from data, and that bitmap must not be
        // null.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.processingEnabled = processingEnabled;
    }
}
