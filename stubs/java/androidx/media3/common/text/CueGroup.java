// Stand-in for androidx.media3.common.text.CueGroup (Media3); not the real library.
package androidx.media3.common.text;

public final class CueGroup {
}
