/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze;

public class BrazeBootReceiver {
    public static String a(android.content.Intent p0) { return "a " + p0; }
    public static String c(android.content.Intent p0) { return "c " + p0; }
    public static String b(android.content.Intent p0) { return "b " + p0; }
}
