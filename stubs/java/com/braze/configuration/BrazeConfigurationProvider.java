/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.configuration;

public class BrazeConfigurationProvider {
    public static String r(String p0) { return "r " + p0; }
}
