/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.configuration;

public class BrazeConfigurationProvider {
    public static String r(java.lang.String p0) { return "r" + " " + p0; }
}
