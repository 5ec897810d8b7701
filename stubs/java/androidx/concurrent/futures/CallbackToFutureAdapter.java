// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (AndroidX concurrent-futures, AAR only);
// not the real library. The future is Guava's SettableFuture, completed through the Completer.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    /** Gets a future that the resolver completes through the completer it is handed. */
    public static <T> ListenableFuture<T> a(Resolver<T> resolver) {
        SettableFuture<T> future = SettableFuture.create();
        Completer<T> completer = new Completer<>(future);
        try {
            completer.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    /**
     * In this stub, a completer that is dropped without completing leaves its future pending
     * forever; AndroidX fails that future with FutureGarbageCollectedException once the completer
     * is garbage collected.
     */
    public static final class Completer<T> {
        private final SettableFuture<T> future;
        Object tag;

        Completer(SettableFuture<T> future) {
            this.future = future;
        }

        public boolean set(T value) {
            return future.set(value);
        }

        public boolean setException(Throwable t) {
            return future.setException(t);
        }

        public boolean setCancelled() {
            return future.cancel(false);
        }
    }
}
