/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.managers;

public class n {
    public static String a(kotlin.jvm.internal.Ref.ObjectRef p0) { return "a" + " " + p0; }
}
