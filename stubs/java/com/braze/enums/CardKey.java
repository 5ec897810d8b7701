/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.enums;

public class CardKey {
    public static class Companion {
        public static String a(org.json.JSONObject p0) { return "a" + " " + p0; }
    }
}
