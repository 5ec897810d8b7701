// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist (Media3); not the real library.
package androidx.media3.exoplayer.hls.playlist;

public final class HlsMediaPlaylist {

    public static final class ClientDefinedAttribute {
        public String a;
    }
}
