/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.triggers.managers;

public class h {
    public static String a(java.util.LinkedHashMap p0) { return "a " + p0; }
    public static String a(String p0) { return "a " + p0; }
    public static String b(String p0) { return "b " + p0; }
    public static String a(com.braze.triggers.actions.a p0) { return "a " + p0; }
    public static String b(com.braze.triggers.actions.a p0) { return "b " + p0; }
    public static String c(com.braze.triggers.actions.a p0) { return "c " + p0; }
    public static String a(com.braze.triggers.actions.a p0, long p1) {
        return "a " + p0 + " " + p1;
    }
    public static String b(com.braze.triggers.actions.a p0, long p1) {
        return "b " + p0 + " " + p1;
    }
    public static String b(long p0, com.braze.triggers.config.a p1) { return "b " + p0 + " " + p1; }
    public static String a(long p0, com.braze.triggers.config.a p1) { return "a " + p0 + " " + p1; }
}
