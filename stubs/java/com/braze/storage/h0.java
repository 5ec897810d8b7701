/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class h0 {
    public static String a(Object p0, androidx.datastore.preferences.core.Preferences.Key p1) { return "a " + p0 + " " + p1; }
    public static String b(Object p0, androidx.datastore.preferences.core.Preferences.Key p1) { return "b " + p0 + " " + p1; }
}
