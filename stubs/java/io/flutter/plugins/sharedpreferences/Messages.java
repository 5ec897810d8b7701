// Stand-in for the shared_preferences_android plugin's Pigeon messages; not the real library.
package io.flutter.plugins.sharedpreferences;

import android.util.Log;
import java.util.ArrayList;

public class Messages {

    public interface SharedPreferencesApi {
    }

    /** A failed call's reply: [code, message, details]. */
    public static ArrayList<Object> wrapError(Throwable exception) {
        // There is no FlutterError case here; Pigeon's version sends a FlutterError's code,
        // message and details.
        ArrayList<Object> errorList = new ArrayList<>(3);
        errorList.add(exception.toString());
        errorList.add(exception.getClass().getSimpleName());
        errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        return errorList;
    }
}
