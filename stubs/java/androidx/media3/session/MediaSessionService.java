// Stand-in for androidx.media3.session.MediaSessionService (Media3); not the real library.
package androidx.media3.session;

public class MediaSessionService {
    public final Object a = new Object();
}
