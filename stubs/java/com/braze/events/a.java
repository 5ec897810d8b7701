/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.events;

public class a {
    public static String b() { return "b"; }
    public static String n() { return "n"; }
    public static String a(com.braze.triggers.actions.a p0) { return "a" + " " + p0; }
    public static String a(com.braze.events.e p0) { return "a" + " " + p0; }
}
