/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.crashlytics.internal.metadata;

public class UserMetadata {
    public static String b(com.google.firebase.crashlytics.internal.metadata.UserMetadata p0, java.util.List p1) { return "b" + " " + p0 + " " + p1; }
}
