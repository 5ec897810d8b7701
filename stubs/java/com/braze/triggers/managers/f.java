/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.triggers.managers;

public class f {
    public static String d() { return "d"; }
    public static String a(java.util.LinkedHashMap p0) { return "a " + p0; }
    public static void a(f p0, com.braze.events.internal.c0 p1) {}
    public static String d(com.braze.triggers.actions.a p0) { return "d " + p0; }
    public static String f(com.braze.triggers.actions.a p0) { return "f " + p0; }
    public static String g(com.braze.triggers.actions.a p0) { return "g " + p0; }
    public static String c(com.braze.triggers.actions.a p0) { return "c " + p0; }
    public static String a(com.braze.triggers.actions.a p0, long p1) {
        return "a " + p0 + " " + p1;
    }
    public static String e(com.braze.triggers.events.b p0) { return "e " + p0; }
    public static String b(com.braze.triggers.events.b p0) { return "b " + p0; }
    public static String c(com.braze.triggers.events.b p0) { return "c " + p0; }
    public static String a(com.braze.triggers.events.b p0, kotlin.jvm.internal.Ref.ObjectRef p1) {
        return "a " + p0 + " " + p1;
    }
    public static String a(com.braze.triggers.actions.g p0) { return "a " + p0; }
    public static String e(com.braze.triggers.actions.h p0) { return "e " + p0; }
}
