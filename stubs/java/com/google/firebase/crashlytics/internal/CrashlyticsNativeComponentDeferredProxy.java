/* Stand-in for Firebase Crashlytics; not the real library. Once the native crash component's
 * Deferred makes it available, the proxy keeps its provider, and a session is handed to the
 * component the provider gives. Only what this project calls. */
package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    /** The native crash component: it takes each session it is handed. */
    public interface Component {
        void a(String p0, String p1, long p2, StaticSessionData p3);
    }

    /** The component's provider, once it has been handed over. */
    public Provider provider;

    public static void a(String p0, String p1, long p2, StaticSessionData p3, Provider p4) {
        ((Component) p4.get()).a(p0, p1, p2, p3);
    }
    public static void b(CrashlyticsNativeComponentDeferredProxy p0, Provider p1) {
        p0.provider = p1;
    }
}
