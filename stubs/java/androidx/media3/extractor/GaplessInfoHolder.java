// Stand-in for androidx.media3.extractor.GaplessInfoHolder (Media3); not the real library.
package androidx.media3.extractor;

import java.util.regex.Pattern;

public final class GaplessInfoHolder {
    public static final Pattern c = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
}
