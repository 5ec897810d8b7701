// Stand-in for androidx.camera.video.internal.BufferProvider (AndroidX camera-video, AAR only); not the real library.
package androidx.camera.video.internal;

public interface BufferProvider {
}
