/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class v {
    public static String a() { return "a"; }
    public static String b() { return "b"; }
}
