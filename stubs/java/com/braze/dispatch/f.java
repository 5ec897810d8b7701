/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.dispatch;

public class f {
    public static String h() { return "h"; }
    public static String a(com.braze.dispatch.f p0) { return "a" + " " + p0; }
    public static String c(com.braze.dispatch.f p0) { return "c" + " " + p0; }
    public static String d(com.braze.dispatch.f p0) { return "d" + " " + p0; }
    public static String b(com.braze.dispatch.f p0) { return "b" + " " + p0; }
}
