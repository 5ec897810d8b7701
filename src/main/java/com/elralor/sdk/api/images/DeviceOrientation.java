/*
 * Names four device holdings; fromAngle depends on the constants' declaration order.
 */
package com.elralor.sdk.api.images;

/**
 * How the device is held.
 */
public enum DeviceOrientation {
    PORTRAIT,
    LANDSCAPE_LEFT,
    PORTRAIT_UPSIDE_DOWN,
    LANDSCAPE_RIGHT;

    /**
     * The orientation for a device angle in degrees: 0 PORTRAIT, 90 LANDSCAPE_LEFT, 180
     * PORTRAIT_UPSIDE_DOWN, 270 LANDSCAPE_RIGHT; other angles go to the nearest of these.
     */
    public static DeviceOrientation fromAngle(int angle) {
        // floorMod maps negative angles into 0..359, and % 4 folds angles near 360 back to
        // PORTRAIT. For example, -45 becomes 315, then 3.5, which rounds to 4 and then 0; 45
        // rounds up to LANDSCAPE_LEFT.
        int quarter = Math.round(Math.floorMod(angle, 360) / 90f) % 4;
        return values()[quarter];
    }
}
