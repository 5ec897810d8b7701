/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.crashlytics.internal;

public class CrashlyticsNativeComponentDeferredProxy {
    public static void a(java.lang.String p0, java.lang.String p1, long p2, com.google.firebase.crashlytics.internal.model.StaticSessionData p3, com.google.firebase.inject.Provider p4) {}
    public static void b(com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy p0, com.google.firebase.inject.Provider p1) {}
}
