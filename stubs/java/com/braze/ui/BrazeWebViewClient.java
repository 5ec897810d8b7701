/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui;

public class BrazeWebViewClient {
    public static String d(String p0) { return "d " + p0; }
    public static String g(android.net.Uri p0) { return "g " + p0; }
    public static String b(android.net.Uri p0) { return "b " + p0; }
}
