/* Stand-in for Firebase; not the real library. Holds only what this project calls. */
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
    public static class Session {
        public static class Event {
        }
    }
    public static class CustomAttribute {
    }
}
