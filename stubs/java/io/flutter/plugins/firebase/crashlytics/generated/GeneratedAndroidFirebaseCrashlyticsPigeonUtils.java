// Stand-in for the firebase_crashlytics plugin's Pigeon helpers; not the real library.
package io.flutter.plugins.firebase.crashlytics.generated;

import android.util.Log;
import java.util.Arrays;
import java.util.List;

public final class GeneratedAndroidFirebaseCrashlyticsPigeonUtils {
    private GeneratedAndroidFirebaseCrashlyticsPigeonUtils() {
    }

    /** A failed call's reply: [code, message, details]. */
    public static List<Object> wrapError(Throwable exception) {
        return Arrays.asList(exception.getClass().getSimpleName(), exception.toString(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
}
