/* Stand-in for Firebase Crashlytics; not the real library. The component is the one Crashlytics
 * instance of the process, the one getInstance gives. Only what this project calls. */
package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentContainer;

public class CrashlyticsRegistrar {
    public static FirebaseCrashlytics a(CrashlyticsRegistrar registrar, ComponentContainer container) {
        return FirebaseCrashlytics.getInstance();
    }
}
