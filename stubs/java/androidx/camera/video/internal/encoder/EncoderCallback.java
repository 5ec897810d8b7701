// Stand-in for androidx.camera.video.internal.encoder.EncoderCallback (AndroidX camera-video, AAR only); not the real
// library.
package androidx.camera.video.internal.encoder;

public interface EncoderCallback {
    void onEncodeError(EncodeException e);

    /** The encoder stopped. */
    void b();
}
