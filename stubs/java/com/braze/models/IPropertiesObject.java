/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.models;

public class IPropertiesObject {
    public static String b(java.lang.String p0, com.braze.models.IPropertiesObject p1) { return "b" + " " + p0 + " " + p1; }
}
