/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.installations;

public class FirebaseInstallations {
    public static void d(com.google.firebase.installations.FirebaseInstallations p0) {}
    public static String e(com.google.firebase.FirebaseApp p0) { return "e" + " " + p0; }
}
