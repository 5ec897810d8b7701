// Stand-in for androidx.lifecycle.Lifecycle (AndroidX lifecycle, AAR only); not the real library.
// Keeps its observers and hands each event its owner goes through to them.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adds an observer. */
    public void a(LifecycleObserver observer) {
        // Throws ClassCastException for non-event observers and sends no catch-up events, unlike
        // AndroidX.
        observers.add((LifecycleEventObserver) observer);
    }

    public void handle(Event event) {
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }

    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }
}
