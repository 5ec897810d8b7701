/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
    public static String g(com.google.firebase.components.ComponentContainer p0) {
        return "g " + p0;
    }
    public static String e(com.google.firebase.components.ComponentContainer p0) {
        return "e " + p0;
    }
    public static String a(com.google.firebase.components.ComponentContainer p0) {
        return "a " + p0;
    }
    public static String d(com.google.firebase.components.ComponentContainer p0) {
        return "d " + p0;
    }
}
