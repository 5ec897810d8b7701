/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui;

public class JavascriptInterfaceBase {
    public static String b(String p0) { return "b " + p0; }
    public static String c(String p0) { return "c " + p0; }
    public static String a(String p0) { return "a " + p0; }
}
