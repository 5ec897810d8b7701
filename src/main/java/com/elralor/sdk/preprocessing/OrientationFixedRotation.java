/*
 * Gives a frame state whose two rotation values are both the fixed base angle, so the rotating
 * processor converts to that angle and leaves no further rotation (360 - 0 folds to 0). Only the
 * allowed flag follows the device angle.
 */
package com.elralor.sdk.preprocessing;

import com.elralor.sdk.FrameCallback;
import com.elralor.sdk.FrameState;
import com.elralor.sdk.StateProvider;
import com.elralor.sdk.api.images.DeviceOrientation;

import java.util.ArrayList;

class OrientationFixedRotation implements StateProvider {

    public final FrameCallback frameInfo;
    public final int baseRotation;
    public final ArrayList allowedOrientations;

    public OrientationFixedRotation(FrameCallback frameInfo, int baseRotation, ArrayList allowedOrientations){
        this.frameInfo = frameInfo;
        this.baseRotation = baseRotation;
        this.allowedOrientations = allowedOrientations;
    }

    @Override
    public final FrameState getState() {
        // The angle is read on each call, so the flag tracks the latest value in the frame
        // callback.
        DeviceOrientation deviceOrientation = DeviceOrientation.fromAngle(frameInfo.deviceAngle);
        return new FrameState(
                this.baseRotation,
                this.baseRotation,
                this.allowedOrientations.contains(deviceOrientation)
        );
    }
}
