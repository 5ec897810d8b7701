// Stand-in for androidx.media3.extractor.text.CuesWithTiming (Media3); not the real library.
package androidx.media3.extractor.text;

public final class CuesWithTiming {
}
