/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.crashlytics.internal;

public class RemoteConfigDeferredProxy {
    public static String a(com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener p0, com.google.firebase.inject.Provider p1) { return "a" + " " + p0 + " " + p1; }
}
