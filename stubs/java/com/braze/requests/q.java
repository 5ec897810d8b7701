/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.requests;

public class q {
    public static String d() { return "d"; }
}
