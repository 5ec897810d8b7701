/*
 * Chooses between the front and back built-in cameras for a session.
 */
package com.elralor.sdk.api.session;

/**
 * Which built-in camera a session uses.
 */
public enum CameraLocation {
    FRONT,
    BACK
}
