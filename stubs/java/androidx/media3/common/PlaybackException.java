// Stand-in for androidx.media3.common.PlaybackException (Media3); not the real library.
package androidx.media3.common;

public class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
