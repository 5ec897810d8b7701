/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.models.outgoing;

public class g {
    public static String a(com.braze.enums.DeviceKey p0) { return "a " + p0; }
}
