// Stand-in for okhttp3.internal.http2.Http2Stream; not the real library.
package okhttp3.internal.http2;

import java.io.IOException;

/** e: the bytes this side may still write; e(...) closes the stream with an error. */
public final class Http2Stream {
    public final int id;
    public final Http2Connection connection;
    public long e;
    public ErrorCode errorCode;
    public IOException errorException;

    public Http2Stream(int id, Http2Connection connection, long writeBytesMaximum) {
        this.id = id;
        this.connection = connection;
        this.e = writeBytesMaximum;
    }

    public void e(ErrorCode rstStatusCode, IOException errorException) throws IOException {
        // The library also skips streams whose two directions are both finished, and it queues the
        // RST_STREAM instead of writing it here.
        synchronized (this) {
            if (errorCode != null) {
                return;
            }
            errorCode = rstStatusCode;
            this.errorException = errorException;
            notifyAll();
        }
        connection.b.remove(id);
        connection.w.j(id, rstStatusCode);
    }
}
