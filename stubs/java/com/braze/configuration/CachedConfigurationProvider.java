/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.configuration;

public class CachedConfigurationProvider {
    public static String c(d p0, String p1, Object p2) { return "c " + p0 + " " + p1 + " " + p2; }
}
