// Stand-in for androidx.camera.core.impl.utils.futures.AsyncFunction (AndroidX camera-core, AAR only); not the real
// library.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
