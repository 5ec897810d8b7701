/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.dispatch;

public class g {
    public static String a() { return "a"; }
    public static String a(com.braze.storage.c1 p0) { return "a " + p0; }
}
