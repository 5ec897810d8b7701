// Stand-in for androidx.camera.core.SettableImageProxy (AndroidX camera-core, AAR only); not the real library.
// Wraps a frame with its own image info.
package androidx.camera.core;

import android.media.Image;

public final class SettableImageProxy implements ImageProxy {
    public final ImageProxy b;
    public final ImageInfo e;
    private boolean closed;

    public SettableImageProxy(ImageProxy image, ImageInfo imageInfo) {
        this.b = image;
        this.e = imageInfo;
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            b.close();
        }
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    @Override
    public Image Q() {
        return b.Q();
    }
}
