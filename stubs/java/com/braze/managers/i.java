/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class i {
    public static void a(i p0, com.braze.events.internal.q p1) {}
    public static void a(i p0, com.braze.events.internal.c p1) {}
    public static void a(i p0, com.braze.events.internal.b p1) {}
    public static void a(i p0, com.braze.events.BrazeUserChangeEvent p1) {}
    public static void a(i p0, com.braze.events.internal.d p1) {}
    public static String b(String p0, String p1) { return "b " + p0 + " " + p1; }
    public static String b(String p0) { return "b " + p0; }
    public static String c(String p0) { return "c " + p0; }
    public static String e(String p0) { return "e " + p0; }
    public static String d(String p0) { return "d " + p0; }
    public static String g(String p0) { return "g " + p0; }
    public static String h(String p0) { return "h " + p0; }
    public static String a(com.braze.events.BrazeUserChangeEvent p0) { return "a " + p0; }
    public static String b(com.braze.events.BrazeUserChangeEvent p0) { return "b " + p0; }
    public static String a(String p0, com.braze.models.Banner p1) { return "a " + p0 + " " + p1; }
    public static String a(i p0, java.util.List p1) { return "a " + p0 + " " + p1; }
}
