/* Stand-in for Firebase Analytics; not the real library. Keeps the collection flag and the user id
 * it is given. Only what this project calls (through the FlutterFire analytics plugin's field). */
package com.google.firebase.analytics;

public class FirebaseAnalytics {
    private Boolean collectionEnabled;
    private String userId;

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        // Only kept here; Firebase Analytics acts on it.
        collectionEnabled = enabled;
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }
}
