// Stand-in for androidx.media3.extractor.text.webvtt.WebvttCueInfo (Media3); not the real library.
package androidx.media3.extractor.text.webvtt;

public final class WebvttCueInfo {
    public long b;
}
