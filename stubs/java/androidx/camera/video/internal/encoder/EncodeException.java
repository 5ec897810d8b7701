// Stand-in for androidx.camera.video.internal.encoder.EncodeException (AndroidX camera-video, AAR only); not the real
// library.
package androidx.camera.video.internal.encoder;

public class EncodeException extends Exception {
    private final int errorType;

    public EncodeException(int errorType, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
