// Stand-in for androidx.media3.common.util.ListenerSet (Media3); not the real library.
package androidx.media3.common.util;

import java.util.concurrent.CopyOnWriteArraySet;

/** Keeps listeners and sends each event to every one of them at once. */
public final class ListenerSet<T> {
    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    private boolean released;

    public interface Event<T> {
        void invoke(T listener);
    }

    public void add(T listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void f(int eventFlag, Event<T> event) {
        for (T listener : listeners) {
            event.invoke(listener);
        }
    }

    /** Releases the set; it drops its listeners and takes no new ones. */
    public void d() {
        released = true;
        listeners.clear();
    }
}
