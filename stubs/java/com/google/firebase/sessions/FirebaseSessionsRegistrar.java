/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.sessions;

public class FirebaseSessionsRegistrar {
    public static String b(com.google.firebase.components.ComponentContainer p0) {
        return "b " + p0;
    }
    public static String a(com.google.firebase.components.ComponentContainer p0) {
        return "a " + p0;
    }
}
