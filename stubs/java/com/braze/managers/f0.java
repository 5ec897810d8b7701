/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class f0 {
    public static void a(f0 p0, com.braze.events.internal.r p1) {}
    public static void a(f0 p0, com.braze.events.internal.q p1) {}
    public static void a(f0 p0, com.braze.events.internal.k p1) {}
    public static void a(f0 p0, com.braze.events.internal.j p1) {}
    public static void a(f0 p0, com.braze.events.internal.d p1) {}
    public static String d() { return "d"; }
    public static String g() { return "g"; }
    public static String b() { return "b"; }
    public static String a(com.braze.models.FeatureFlag p0) { return "a " + p0; }
}
