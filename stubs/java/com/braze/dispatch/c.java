/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.dispatch;

public class c {
    public static String a() { return "a"; }
    public static String b() { return "b"; }
}
