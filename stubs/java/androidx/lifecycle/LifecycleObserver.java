// Stand-in for androidx.lifecycle.LifecycleObserver (AndroidX lifecycle, AAR only); not the real library.
package androidx.lifecycle;

public interface LifecycleObserver {
}
