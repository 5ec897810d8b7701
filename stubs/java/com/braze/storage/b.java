/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class b {
    public static String b(com.braze.storage.b p0) { return "b" + " " + p0; }
    public static String a(com.braze.storage.b p0) { return "a" + " " + p0; }
}
