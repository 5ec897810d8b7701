/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.enums;

/**
 * A plain class here, unlike the SDK's CardKey, which is an enum.
 */
public class CardKey {
    public static class Companion {
        public static String a(org.json.JSONObject p0) { return "a " + p0; }
    }
}
