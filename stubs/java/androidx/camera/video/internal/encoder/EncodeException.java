// Stand-in for androidx.camera.video.internal.encoder.EncodeException (AndroidX camera-video, AAR only); not the real
// library.
package androidx.camera.video.internal.encoder;

public class EncodeException extends Exception {
    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
