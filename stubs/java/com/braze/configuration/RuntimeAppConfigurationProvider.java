/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.configuration;

public class RuntimeAppConfigurationProvider {
    public static String a(BrazeConfig p0) { return "a " + p0; }
    public static String b() { return "b"; }
}
