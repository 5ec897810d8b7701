/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class f {
    public static String a(String p0, android.view.View p1) { return "a " + p0 + " " + p1; }
    public static String a(c p0, String p1) { return "a " + p0 + " " + p1; }
}
