/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class e1 {
    public static String a(boolean p0) { return "a" + " " + p0; }
}
