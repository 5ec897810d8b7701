/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.crashlytics;

public class CrashlyticsRegistrar {
    public static String a(CrashlyticsRegistrar p0,
            com.google.firebase.components.ComponentContainer p1) {
        return "a " + p0 + " " + p1;
    }
}
