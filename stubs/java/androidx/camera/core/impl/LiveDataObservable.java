// Stand-in for androidx.camera.core.impl.LiveDataObservable (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataObservable<T> implements Observable<T> {
    public final MutableLiveData<T> a = new MutableLiveData<>();
}
