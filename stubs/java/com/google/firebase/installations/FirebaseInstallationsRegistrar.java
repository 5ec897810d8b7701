/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static String a(com.google.firebase.components.ComponentContainer p0) {
        return "a " + p0;
    }
}
