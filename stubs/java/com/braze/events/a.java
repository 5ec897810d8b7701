/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.events;

public class a {
    public static String b() { return "b"; }
    public static String n() { return "n"; }
    public static String a(com.braze.triggers.actions.a p0) { return "a " + p0; }
    public static String a(e p0) { return "a " + p0; }
}
