// Stand-in for androidx.camera.core.FocusMeteringResult (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

public final class FocusMeteringResult {
}
