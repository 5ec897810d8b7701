/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.tracing;

public class ComponentMonitor {
    public static String a(String p0, com.google.firebase.components.Component p1,
            com.google.firebase.components.ComponentContainer p2) {
        return "a " + p0 + " " + p1 + " " + p2;
    }
}
