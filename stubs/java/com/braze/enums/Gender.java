/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.enums;

public class Gender {
    public static class Companion {
        public static String a(java.lang.String p0) { return "a" + " " + p0; }
    }
}
