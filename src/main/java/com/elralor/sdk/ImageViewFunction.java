/*
 * Wraps an ImageView in a Kotlin no-argument function that calls one of two static BrazeImageUtils
 * helpers with it and returns that helper's result: kind 0 selects l and any other kind selects q.
 */
package com.elralor.sdk;

import android.widget.ImageView;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class ImageViewFunction implements Function0 {
    // Selects which image utility call invoke() makes.
    public final int kind;
    public final ImageView imageView;

    public ImageViewFunction(ImageView imageView, int kind) {
        this.kind = kind;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeImageUtils.l(this.imageView);
            default:
                return BrazeImageUtils.q(this.imageView);
        }
    }
}
