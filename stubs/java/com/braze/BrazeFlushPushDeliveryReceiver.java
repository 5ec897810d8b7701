/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze;

public class BrazeFlushPushDeliveryReceiver {
    public static String a(android.content.Intent p0) { return "a " + p0; }
}
