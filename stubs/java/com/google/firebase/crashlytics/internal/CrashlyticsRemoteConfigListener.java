/* Stand-in for Firebase; not the real library. Holds only what this project calls. */
package com.google.firebase.crashlytics.internal;

public class CrashlyticsRemoteConfigListener {
}
