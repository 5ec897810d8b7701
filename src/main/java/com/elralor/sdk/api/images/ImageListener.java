/*
 * Declares a single callback through which the session hands over each ImageData.
 */
package com.elralor.sdk.api.images;

/**
 * Receives the session's images, on a thread of its own.
 */
public interface ImageListener {
    void onImage(ImageData imageData);
}
