/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * Which sessions component each factory builds cannot be told from this project's code (nothing in
 * it reads them, and it has no type for them), so each still answers with its name and argument. */
package com.google.firebase.sessions;

public class FirebaseSessionsRegistrar {
    public static String b(com.google.firebase.components.ComponentContainer p0) {
        return "b " + p0;
    }
    public static String a(com.google.firebase.components.ComponentContainer p0) {
        return "a " + p0;
    }
}
