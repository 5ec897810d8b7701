// Stand-in for the surface-producer callback MobileScanner's surface provider sets (mobile_scanner Flutter plugin); not
// the real library. When Flutter cleans the surface up, the request gets no surface.
package dev.steenbakker.mobile_scanner;

import androidx.camera.core.SurfaceRequest;
import io.flutter.view.TextureRegistry;

public final class MobileScanner$createSurfaceProvider$1$1$1 implements TextureRegistry.SurfaceProducer.Callback {
    private final SurfaceRequest request;

    public MobileScanner$createSurfaceProvider$1$1$1(SurfaceRequest request) {
        this.request = request;
    }

    public void onSurfaceAvailable() {
    }

    public void onSurfaceCleanup() {
        request.c();
    }
}
