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
    public final int size;

    public BitmapHolder(Bitmap bitmap, int size) {
        this.bitmap = bitmap;
        this.size = size;
    }
}
