// Stand-in for androidx.camera.core.processing.a, DefaultSurfaceProcessor's snapshot resolver (AndroidX camera-core,
// AAR only); not the real library.
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class a implements CallbackToFutureAdapter.Resolver<Void> {
    private final DefaultSurfaceProcessor processor;
    private final int jpegQuality;
    private final int rotationDegrees;

    public a(DefaultSurfaceProcessor processor, int jpegQuality, int rotationDegrees) {
        this.processor = processor;
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        processor.snapshot(jpegQuality, rotationDegrees, completer);
        return "DefaultSurfaceProcessor#snapshot";
    }
}
