package com.elralor.sdk;

/**
 * A source of the device's orientation that a camera session reads while processing frames.
 */
public interface OrientationSource {
}
