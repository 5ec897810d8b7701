/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.components;

public class ComponentDiscovery {
    public static String a(java.lang.String p0) { return "a" + " " + p0; }
}
