package com.elralor.sdk;

import java.nio.ByteBuffer;

/**
 * Creates a {@link ProcessedFrame} from a buffer and four integer parameters.
 */
public interface ByteBufferDecoderFactory {
    /**
     * Width and height come before rowStride and pixelStride. All four are ints, so swapped
     * arguments still compile.
     */
    ProcessedFrame create(ByteBuffer yBuffer, int width, int height, int rowStride, int pixelStride);
}
