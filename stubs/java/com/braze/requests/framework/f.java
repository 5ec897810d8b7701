/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.requests.framework;

public class f {
    public static String b(com.braze.models.response.a p0) { return "b" + " " + p0; }
}
