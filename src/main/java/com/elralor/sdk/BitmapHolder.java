package com.elralor.sdk;

import android.graphics.Bitmap;

/**
 * Holds a bitmap together with an integer value.
 */
public class BitmapHolder {

    public final Bitmap bitmap;

    /**
     * Stored as given; nothing ties it to the bitmap's dimensions.
     */
    public final int rotation;

    public BitmapHolder(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }
}
