/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
    public static class Session {
        public static class Event {
        }
    }
    public static class CustomAttribute {
    }
}
