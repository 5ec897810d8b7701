// Stand-in for androidx.camera.core.impl.utils.futures.Futures (AndroidX camera-core, AAR only); not the real
// library. Built on Guava's futures.
package androidx.camera.core.impl.utils.futures;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class Futures {
    /** The identity function. */
    public static final Function<Object, Object> a = input -> input;

    private Futures() {
    }

    /** A future that has failed. */
    public static <V> ListenableFuture<V> e(Throwable cause) {
        return com.google.common.util.concurrent.Futures.immediateFailedFuture(cause);
    }

    /** A future that already holds the value. */
    public static <V> ListenableFuture<V> g(V value) {
        return com.google.common.util.concurrent.Futures.immediateFuture(value);
    }

    /** A future whose cancellation does not reach the input. */
    public static <V> ListenableFuture<V> h(ListenableFuture<V> future) {
        return com.google.common.util.concurrent.Futures.nonCancellationPropagating(future);
    }

    /** Completes the completer with the transformed outcome of the input future. */
    @SuppressWarnings("unchecked")
    public static <I, O> void i(boolean propagateCancellation, ListenableFuture<I> input, Function<? super I, ? extends O> function,
            CallbackToFutureAdapter.Completer<O> completer, Executor executor) {
        // propagateCancellation is ignored here, while in CameraX, when it is true, cancelling the
        // completer's future also cancels the input.
        com.google.common.util.concurrent.Futures.addCallback(input, new FutureCallback<I>() {
            @Override
            public void onSuccess(I result) {
                completer.set(function.apply(result));
            }

            @Override
            public void onFailure(Throwable t) {
                if (input.isCancelled()) {
                    completer.setCancelled();
                } else {
                    completer.setException(t);
                }
            }
        }, executor);
    }
}
