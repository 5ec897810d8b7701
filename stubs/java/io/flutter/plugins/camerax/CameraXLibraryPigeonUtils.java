// Stand-in for the camera_android_camerax plugin's Pigeon helpers; not the real library.
package io.flutter.plugins.camerax;

import android.util.Log;
import java.util.Arrays;
import java.util.List;

public final class CameraXLibraryPigeonUtils {
    private CameraXLibraryPigeonUtils() {
    }

    /** A failed call's reply: [code, message, details]. */
    public static List<Object> wrapError(Throwable exception) {
        return Arrays.asList(exception.getClass().getSimpleName(), exception.toString(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
}
