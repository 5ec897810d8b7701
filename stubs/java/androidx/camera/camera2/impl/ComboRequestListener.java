// Stand-in for androidx.camera.camera2.impl.ComboRequestListener (AndroidX camera-camera2 pipe adapter, AAR only); not
// the real library.
package androidx.camera.camera2.impl;

import androidx.camera.camera2.pipe.Request;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ComboRequestListener {
    public final Set<Request.Listener> listeners = new CopyOnWriteArraySet<>();

    /** Removes a listener. */
    public void c(Request.Listener listener) {
        listeners.remove(listener);
    }
}
