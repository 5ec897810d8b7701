// Stand-in for androidx.camera.core.impl.EncoderProfilesProvider (AndroidX camera-core, AAR only); not the real
// library.
package androidx.camera.core.impl;

public interface EncoderProfilesProvider {
    EncoderProfilesProvider EMPTY = new EncoderProfilesProvider() {
    };
}
