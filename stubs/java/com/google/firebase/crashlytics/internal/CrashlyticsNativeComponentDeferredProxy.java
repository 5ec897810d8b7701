/* Stand-in for Firebase; not the real library. Holds only what this project calls. */
package com.google.firebase.crashlytics.internal;

public class CrashlyticsNativeComponentDeferredProxy {
    public static void a(String p0, String p1, long p2,
            com.google.firebase.crashlytics.internal.model.StaticSessionData p3,
            com.google.firebase.inject.Provider p4) {
    }
    public static void b(CrashlyticsNativeComponentDeferredProxy p0,
            com.google.firebase.inject.Provider p1) {
    }
}
