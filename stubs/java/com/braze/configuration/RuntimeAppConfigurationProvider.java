/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.configuration;

public class RuntimeAppConfigurationProvider {
    public static String a(com.braze.configuration.BrazeConfig p0) { return "a" + " " + p0; }
    public static String b() { return "b"; }
}
