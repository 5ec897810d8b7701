/*
 * Lists camera image kinds; RGB is the only kind defined.
 */
package com.elralor.sdk.frames.camera;

/**
 * The kind of image a camera gives.
 */
public enum CameraType {
    RGB
}
