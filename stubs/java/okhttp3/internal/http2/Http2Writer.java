// Stand-in for okhttp3.internal.http2.Http2Writer; not the real library.
package okhttp3.internal.http2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Keeps the frames written, in order; a closed writer fails every write. */
public final class Http2Writer {
    /**
     * Frames are recorded as text, not encoded to a sink.
     */
    public final List<String> frames = new ArrayList<>();
    private boolean closed;

    public synchronized void close() {
        closed = true;
    }

    private void write(String frame) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        frames.add(frame);
    }

    /** Acknowledges the peer's settings. */
    public synchronized void a(Settings peerSettings) throws IOException {
        // The library also adopts the peer's maximum frame size and header table size.
        write("SETTINGS ack initialWindowSize=" + peerSettings.a());
    }

    /** Pings, or answers a ping. */
    public synchronized void i(int payload1, int payload2, boolean ack) throws IOException {
        write("PING " + payload1 + " " + payload2 + (ack ? " ack" : ""));
    }

    /** Resets a stream. */
    public synchronized void j(int streamId, ErrorCode errorCode) throws IOException {
        write("RST_STREAM " + streamId + " " + errorCode);
    }

    /** Grants the peer more bytes on a stream, or on the connection for stream 0. */
    public synchronized void r(int streamId, long windowSizeIncrement) throws IOException {
        write("WINDOW_UPDATE " + streamId + " " + windowSizeIncrement);
    }
}
