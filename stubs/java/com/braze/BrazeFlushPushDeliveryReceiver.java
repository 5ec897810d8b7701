/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze;

public class BrazeFlushPushDeliveryReceiver {
    public static String a(android.content.Intent p0) { return "a" + " " + p0; }
}
