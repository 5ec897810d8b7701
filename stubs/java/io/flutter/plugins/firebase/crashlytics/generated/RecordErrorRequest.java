// Stand-in for the firebase_crashlytics plugin's Pigeon RecordErrorRequest; not the real library.
package io.flutter.plugins.firebase.crashlytics.generated;

public final class RecordErrorRequest {
}
