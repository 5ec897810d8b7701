/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class b0 {
    public static String a(String p0, b0 p1) { return "a " + p0 + " " + p1; }
    public static String b(com.braze.models.dust.e p0) { return "b " + p0; }
    public static String a(com.braze.models.dust.d p0) { return "a " + p0; }
}
