// Stand-in for androidx.camera.core.internal.utils.ZslRingBuffer (AndroidX camera-core, AAR only); not the real
// library. Keeps the newest frames up to its capacity and closes those it drops.
package androidx.camera.core.internal.utils;

import androidx.camera.core.ImageProxy;
import java.util.ArrayDeque;

public final class ZslRingBuffer {
    public final ArrayDeque<ImageProxy> images = new ArrayDeque<>();
    private final int capacity;

    public ZslRingBuffer(int capacity) {
        this.capacity = capacity;
    }

    /** Enqueues a frame. */
    public synchronized void b(ImageProxy image) {
        // Every frame is kept here, while CameraX closes frames whose 3A has not converged.
        images.addLast(image);
        while (images.size() > capacity) {
            images.removeFirst().close();
        }
    }
}
