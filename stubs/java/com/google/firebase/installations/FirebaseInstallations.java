/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.installations;

public class FirebaseInstallations {
    public static void d(FirebaseInstallations p0) {}
    public static String e(com.google.firebase.FirebaseApp p0) { return "e " + p0; }
}
