/*
 * Holds how one frame's rotation is split: conversionRotation is the part already applied while
 * converting, and totalRotation is the rotation the frame needs in all. All three values are final
 * and set once.
 */
package com.elralor.sdk;

/**
 * The rotation a frame needs (total), the part of it done while converting, and whether the device
 * is held in an allowed orientation.
 */
public class FrameState {
    public final int totalRotation;
    public final int conversionRotation;
    public final boolean orientationAllowed;

    public FrameState(int totalRotation, int conversionRotation, boolean orientationAllowed) {
        this.totalRotation = totalRotation;
        this.conversionRotation = conversionRotation;
        this.orientationAllowed = orientationAllowed;
    }
}
