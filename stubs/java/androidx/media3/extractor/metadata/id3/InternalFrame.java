// Stand-in for androidx.media3.extractor.metadata.id3.InternalFrame (Media3); not the real library.
package androidx.media3.extractor.metadata.id3;

public final class InternalFrame {
    public final String b;
    public final String c;

    /**
     * Media3's constructor also takes the frame's text; this stub's takes none.
     */
    public InternalFrame(String domain, String description) {
        this.b = domain;
        this.c = description;
    }
}
