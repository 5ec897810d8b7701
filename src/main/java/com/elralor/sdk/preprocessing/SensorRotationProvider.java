/*
 * Derives the frame rotation from the live device angle plus a fixed offset. The state gets the
 * complement of that sum, the complement of the offset alone, and whether the device orientation
 * is in the allowed list.
 */
package com.elralor.sdk.preprocessing;

import com.elralor.sdk.FrameCallback;
import com.elralor.sdk.FrameState;
import com.elralor.sdk.StateProvider;
import com.elralor.sdk.api.images.DeviceOrientation;

import java.util.ArrayList;

class SensorRotationProvider implements StateProvider {

    public final FrameCallback frameInfo;
    public final int offset;
    public final ArrayList allowedOrientations;

    public SensorRotationProvider(FrameCallback frameInfo, int offset, ArrayList allowedOrientations){
        this.frameInfo = frameInfo;
        this.offset = offset;
        this.allowedOrientations = allowedOrientations;
    }

    @Override
    public final FrameState getState() {
        DeviceOrientation deviceOrientation = DeviceOrientation.fromAngle(frameInfo.deviceAngle);
        // An offset of 90 with a device angle of 180 gives 270, so the state carries 90 from the
        // sum and 270 from the offset. A sum that is 0 mod 360 yields 360, not 0.
        int rotation = (offset + frameInfo.deviceAngle) % 360;
        return new FrameState(
                360 - rotation,
                360 - offset % 360,
                this.allowedOrientations.contains(deviceOrientation)
        );
    }
}
