/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.models.outgoing;

public class g {
    public static String a(com.braze.enums.DeviceKey p0) { return "a" + " " + p0; }
}
