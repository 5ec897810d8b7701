// Stand-in for androidx.media3.exoplayer.dash.manifest.BaseUrl (Media3); not the real library.
package androidx.media3.exoplayer.dash.manifest;

public final class BaseUrl {
    public String b;
    public int c;
}
