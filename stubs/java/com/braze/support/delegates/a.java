/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.support.delegates;

public class a {
    public static String a(Object p0, kotlin.reflect.KProperty p1) { return "a" + " " + p0 + " " + p1; }
}
