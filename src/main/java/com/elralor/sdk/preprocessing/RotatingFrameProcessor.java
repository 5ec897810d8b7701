/*
 * Converts a YUV frame to a bitmap using one rotation snapshot per frame from its StateProvider.
 * The converter applies the conversion rotation, and the rest of the total rotation is stored in
 * the BitmapHolder. The allowed-orientation flag passes straight into the ProcessedFrame.
 */
package com.elralor.sdk.preprocessing;

import android.graphics.Bitmap;

import com.elralor.sdk.BitmapConverter;
import com.elralor.sdk.BitmapHolder;
import com.elralor.sdk.ByteBufferDecoderFactory;
import com.elralor.sdk.FrameState;
import com.elralor.sdk.ProcessedFrame;
import com.elralor.sdk.StateProvider;

import java.nio.ByteBuffer;

class RotatingFrameProcessor implements ByteBufferDecoderFactory {

    public final BitmapConverter processor;
    public final StateProvider rotation;

    public RotatingFrameProcessor(BitmapConverter bitmapProcessor, StateProvider rotation) {
        this.processor = bitmapProcessor;
        this.rotation = rotation;

    }

    @Override
    public final ProcessedFrame create(ByteBuffer byteBuffer, int width, int height, int rowStride, int pixelStride) {
        // The state is read before conversion, so the applied rotation and the leftover rotation
        // come from the same snapshot.
        FrameState state = this.rotation.getState();
        // rowStride and pixelStride fill the converter's yRowStride and uvRowStride slots by
        // position.
        Bitmap output = this.processor.convertToBitmap(
                byteBuffer,
                width,
                height,
                rowStride,
                pixelStride,
                state.conversionRotation
        );

        // A null bitmap from the converter yields a null frame, which callers must handle.
        if (output == null) {
            return null;
        }

        // The leftover rotation is stored as its complement within 0..359. A total of 270 with a
        // conversion of 90 gives 360 - 180 = 180. Equal values give 360, which folds to 0 below.
        int rotationOutput = 360 - (state.totalRotation - state.conversionRotation);
        rotationOutput = rotationOutput % 360;
        return new ProcessedFrame(
                new BitmapHolder(output, rotationOutput),
                output,
                state.orientationAllowed
        );
    }
}
