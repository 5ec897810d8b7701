// Stand-in for androidx.lifecycle.LifecycleOwner (AndroidX lifecycle, AAR only); not the real library.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
