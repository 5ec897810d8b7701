// Stand-in for androidx.lifecycle.LifecycleEventObserver (AndroidX lifecycle, AAR only); not the real library.
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
