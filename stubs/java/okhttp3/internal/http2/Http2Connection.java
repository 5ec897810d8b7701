// Stand-in for okhttp3.internal.http2.Http2Connection; not the real library.
package okhttp3.internal.http2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.internal.concurrent.TaskQueue;

/**
 * An HTTP/2 connection: a listener (a), its open streams by id (b), its name (c), the queue its
 * listener runs on (j), the peer's settings (r) and the frame writer (w).
 */
public final class Http2Connection {
    public static final Companion z = new Companion();

    public final Listener a;
    public final Map<Integer, Http2Stream> b = new LinkedHashMap<>();
    public final String c;
    public final TaskQueue j;
    public Settings r = new Settings();
    public final Http2Writer w = new Http2Writer();
    public ErrorCode failure;

    public Http2Connection(String connectionName, Listener listener) {
        this.c = connectionName;
        this.a = listener;
        this.j = new TaskQueue(connectionName + " listener");
    }

    /** Fails the connection: every stream is closed with streamCode and the writer is closed. */
    public void a(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        // Unlike the library's close, this writes no GOAWAY, sets each stream's error fields
        // without a RST_STREAM or notifyAll, and leaves the listener queue running.
        Http2Stream[] streams;
        synchronized (this) {
            if (failure != null) {
                return;
            }
            failure = connectionCode;
            streams = b.values().toArray(new Http2Stream[0]);
            b.clear();
        }
        for (Http2Stream stream : streams) {
            synchronized (stream) {
                stream.errorCode = streamCode;
                stream.errorException = cause;
            }
        }
        w.close();
    }

    public static final class Companion {
    }

    /** Reads the peer's frames for the connection this$0. */
    public static final class ReaderRunnable {
        public final Http2Connection this$0;

        public ReaderRunnable(Http2Connection connection) {
            this.this$0 = connection;
        }
    }

    public abstract static class Listener {
        /** The peer's settings changed. */
        public void a(Http2Connection connection, Settings settings) {}

        /** The peer opened a stream. */
        public abstract void b(Http2Stream stream) throws IOException;
    }
}
