/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class q0 {
    public static String b(com.braze.models.k p0) { return "b" + " " + p0; }
}
