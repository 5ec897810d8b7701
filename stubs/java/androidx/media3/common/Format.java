// Stand-in for androidx.media3.common.Format (Media3); not the real library.
package androidx.media3.common;

public final class Format {
    public int j;

    public Format(Builder builder) {
    }

    public static final class Builder {
    }
}
