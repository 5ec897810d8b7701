/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.crashlytics.internal.metadata;

public class EventMetadata {
}
