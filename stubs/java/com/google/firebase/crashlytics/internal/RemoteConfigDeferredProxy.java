/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * What a does with the listener and the provider can't be told from its one caller (the provided
 * type is not in this project): it answers with its name and arguments. */
package com.google.firebase.crashlytics.internal;

public class RemoteConfigDeferredProxy {
    public static String a(CrashlyticsRemoteConfigListener p0,
            com.google.firebase.inject.Provider p1) {
        return "a " + p0 + " " + p1;
    }
}
