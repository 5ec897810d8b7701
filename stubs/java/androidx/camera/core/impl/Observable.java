// Stand-in for androidx.camera.core.impl.Observable (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

public interface Observable<T> {
    interface Observer<T> {
        /** New data. */
        void a(T value);

        void onError(Throwable t);
    }
}
