/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.components;

public class ComponentDiscovery {
    public static String a(String p0) { return "a " + p0; }
}
