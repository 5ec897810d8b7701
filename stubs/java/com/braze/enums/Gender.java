/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.enums;

/**
 * A plain class here, unlike the SDK's Gender, which is an enum.
 */
public class Gender {
    public static class Companion {
        public static String a(String p0) { return "a " + p0; }
    }
}
