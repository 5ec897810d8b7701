/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.configuration;

public class CachedConfigurationProvider {
    public static String c(com.braze.configuration.d p0, java.lang.String p1, Object p2) { return "c" + " " + p0 + " " + p1 + " " + p2; }
}
