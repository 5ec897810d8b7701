/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.requests;

public class a {
    public static String l() { return "l"; }
    public static String m() { return "m"; }
}
