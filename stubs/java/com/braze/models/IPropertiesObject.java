/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.models;

public class IPropertiesObject {
    public static String b(String p0, IPropertiesObject p1) { return "b " + p0 + " " + p1; }
}
