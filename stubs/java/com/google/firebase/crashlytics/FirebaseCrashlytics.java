/* Stand-in for Firebase Crashlytics; not the real library. One instance keeps the collection flag,
 * the user id, the log lines, the custom keys and the recorded exceptions (its unsent reports) it is
 * given; all but the flag are public fields a reader may look at. Only what this project calls or
 * overrides. */
package com.google.firebase.crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private Boolean collectionEnabled;
    public String userId;
    public final List<String> logs = new ArrayList<>();
    public final Map<String, String> customKeys = new HashMap<>();
    public final List<Throwable> unsentReports = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** On unless it was turned off (the apps' data collection is on by default). */
    public synchronized boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled == null || collectionEnabled;
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void recordException(Throwable throwable) {
        unsentReports.add(throwable);
    }

    public synchronized Task<Boolean> checkForUnsentReports() {
        return Tasks.forResult(!unsentReports.isEmpty());
    }

    /** This process has no previous run to have crashed. */
    public boolean didCrashOnPreviousExecution() {
        // Always false here; Crashlytics answers from reports a crashed earlier run left.
        return false;
    }

    public synchronized void sendUnsentReports() {
        // Only forgets the reports; Crashlytics uploads them.
        unsentReports.clear();
    }

    public synchronized void deleteUnsentReports() {
        unsentReports.clear();
    }
}
