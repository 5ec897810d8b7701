/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class z {
    public static String a(androidx.datastore.preferences.core.Preferences.Key p0) { return "a " + p0; }
    public static String a(androidx.datastore.preferences.core.Preferences.Key p0, Object p1) { return "a " + p0 + " " + p1; }
}
