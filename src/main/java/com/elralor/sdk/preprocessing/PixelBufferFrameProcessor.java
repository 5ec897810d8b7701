/*
 * Turns a buffer that already holds ARGB_8888 pixels into a bitmap of the given size, with no
 * pending rotation and the orientation always reported as allowed.
 */
package com.elralor.sdk.preprocessing;

import android.graphics.Bitmap;

import com.elralor.sdk.ProcessedFrame;
import com.elralor.sdk.ByteBufferDecoderFactory;
import com.elralor.sdk.BitmapHolder;

import java.nio.ByteBuffer;

class PixelBufferFrameProcessor implements ByteBufferDecoderFactory {

    public PixelBufferFrameProcessor() {}

    @Override
    public final ProcessedFrame create(ByteBuffer byteBuffer, int width, int height, int rowStride, int pixelStride) {
        Bitmap output = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
        );
        // The buffer needs at least width*height*4 bytes from its position, or the copy throws;
        // 640x480 needs 1,228,800.
        output.copyPixelsFromBuffer(byteBuffer);
        return new ProcessedFrame(new BitmapHolder(output, 0), output, true);
    }
}
