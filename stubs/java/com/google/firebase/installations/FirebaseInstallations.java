/* Stand-in for Firebase installations; not the real library. One instance per app, kept for the
 * app it was asked for. What d does with an instance cannot be told from this project's code (a
 * Runnable hands it the instance alone), so it does nothing. Only what this project calls. */
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseInstallations {
    private static final Map<FirebaseApp, FirebaseInstallations> INSTANCES = new HashMap<>();

    public final FirebaseApp app;

    private FirebaseInstallations(FirebaseApp app) {
        this.app = app;
    }

    public static void d(FirebaseInstallations p0) {}

    public static FirebaseInstallations e(FirebaseApp app) {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(app, FirebaseInstallations::new);
        }
    }
}
