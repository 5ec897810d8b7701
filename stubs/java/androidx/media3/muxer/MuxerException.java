// Stand-in for androidx.media3.muxer.MuxerException (Media3); not the real library.
package androidx.media3.muxer;

public class MuxerException extends Exception {
    public MuxerException(String message, Throwable cause) {
        super(message, cause);
    }
}
