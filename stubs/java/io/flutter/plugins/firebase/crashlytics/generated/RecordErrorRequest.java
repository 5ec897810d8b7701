// Stand-in for the firebase_crashlytics plugin's Pigeon RecordErrorRequest; not the real library.
// It carries the error's text and, when Dart gave one, the reason it was recorded.
package io.flutter.plugins.firebase.crashlytics.generated;

public final class RecordErrorRequest {
    public final String exception;
    public final String reason;

    public RecordErrorRequest(String exception, String reason) {
        this.exception = exception;
        this.reason = reason;
    }
}
