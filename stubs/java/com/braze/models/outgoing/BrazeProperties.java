/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.models.outgoing;

public class BrazeProperties {
    public static String e(java.lang.String p0) { return "e" + " " + p0; }
}
