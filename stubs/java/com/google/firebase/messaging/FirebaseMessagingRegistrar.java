/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.messaging;

public class FirebaseMessagingRegistrar {
    public static String a(com.google.firebase.components.Qualified p0,
            com.google.firebase.components.ComponentContainer p1) {
        return "a " + p0 + " " + p1;
    }
}
