// Stand-in for androidx.camera.core.impl.ConstantObservable (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ConstantObservable<T> implements Observable<T> {
    public final ListenableFuture<T> a;

    public ConstantObservable(T value) {
        this.a = Futures.immediateFuture(value);
    }
}
