// Stand-in for androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk (AndroidX camera-camera2
// pipe adapter, AAR only); not the real library.
package androidx.camera.camera2.compat.quirk;

public final class UltraWideFlashCaptureUnderexposureQuirk {
}
