/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class m {
    public static String c(String p0) { return "c " + p0; }
    public static String d(String p0) { return "d " + p0; }
    public static void a(m p0, com.braze.events.internal.y p1) {}
    public static String a(long p0, int p1, String p2, com.braze.enums.GeofenceTransitionType p3) {
        return "a " + p0 + " " + p1 + " " + p2 + " " + p3;
    }
    public static String b(long p0, int p1, String p2, com.braze.enums.GeofenceTransitionType p3) {
        return "b " + p0 + " " + p1 + " " + p2 + " " + p3;
    }
    public static String b(long p0, m p1) { return "b " + p0 + " " + p1; }
    public static String a(long p0, m p1) { return "a " + p0 + " " + p1; }
    public static String a(m p0, String p1) { return "a " + p0 + " " + p1; }
}
