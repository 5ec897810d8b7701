// Stand-in for the firebase_crashlytics plugin's Pigeon host API; not the real library.
package io.flutter.plugins.firebase.crashlytics.generated

interface FirebaseCrashlyticsHostApi {
    /** The API's shared helpers (the project only refers to it). */
    object Companion
}
