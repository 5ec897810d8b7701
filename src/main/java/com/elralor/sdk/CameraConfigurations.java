/*
 * Static factories that pass their arguments unchanged to the SessionConfiguration and
 * OutputConfiguration constructors; the class is abstract, so it cannot be instantiated itself.
 */
package com.elralor.sdk;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.List;

public abstract class CameraConfigurations {
    public static SessionConfiguration createSessionConfiguration(int sessionType, List configurations) {
        return new SessionConfiguration(sessionType, configurations);
    }
    public static OutputConfiguration createOutputConfiguration(int surfaceType, Size size) {
        return new OutputConfiguration(surfaceType, size);
    }
}
