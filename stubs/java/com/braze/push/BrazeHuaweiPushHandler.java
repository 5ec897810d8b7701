/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.push;

public class BrazeHuaweiPushHandler {
    public static String d() { return "d"; }
    public static String b() { return "b"; }
    public static String a(android.os.Bundle p0) { return "a " + p0; }

    /** Takes any non-empty data map as a Braze push and answers whether it took it. */
    public static boolean handleHmsRemoteMessageData(android.content.Context context,
            java.util.Map<String, String> data) {
        // Unlike the Braze SDK, which also checks that the map is a Braze push and then builds and
        // shows the notification, this stub ignores the context and shows nothing. It also returns
        // true for any non-empty map, including pushes from other senders.
        return data != null && !data.isEmpty();
    }
}
