/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.triggers.managers;

public class a {
    public static String a(String p0) { return "a " + p0; }
    public static String b() { return "b"; }
    public static String a(com.braze.triggers.actions.a p0) { return "a " + p0; }
    public static String a(com.braze.triggers.actions.a p0, String p1) {
        return "a " + p0 + " " + p1;
    }
    public static String a(Object[] p0) { return "a " + p0; }
    public static String a(java.io.File p0) { return "a " + p0; }
    public static String a(Object p0, androidx.datastore.preferences.core.Preferences.Key p1) { return "a " + p0 + " " + p1; }
}
