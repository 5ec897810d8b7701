// Stand-in for androidx.camera.video.internal.encoder.VideoEncoderInfo (AndroidX camera-video, AAR only); not the real
// library.
package androidx.camera.video.internal.encoder;

public interface VideoEncoderInfo {
    interface Finder {
    }
}
