// Stand-in for okhttp3.internal.platform.Platform; not the real library.
package okhttp3.internal.platform;

import android.util.Log;

public class Platform {
    /** The platform in use: Android's log. */
    public static final Platform b = new Platform();

    /** Logs at the given level (4 info, 5 warn), with the stack trace of t if there is one. */
    public void j(int level, String message, Throwable t) {
        // The library detects the platform, but this always uses Android's Log.
        Log.println(level, "OkHttp", t == null ? message : message + "\n" + Log.getStackTraceString(t));
    }
}
