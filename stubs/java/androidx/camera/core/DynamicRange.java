// Stand-in for androidx.camera.core.DynamicRange (AndroidX camera-core, AAR only); not the real library.
// a is the encoding, b the bit depth.
package androidx.camera.core;

public final class DynamicRange {
    public static final DynamicRange d = new DynamicRange(1, 8);
    public static final DynamicRange e = new DynamicRange(3, 10);
    public static final DynamicRange f = new DynamicRange(4, 10);
    public static final DynamicRange g = new DynamicRange(5, 10);
    public static final DynamicRange h = new DynamicRange(6, 10);
    public static final DynamicRange i = new DynamicRange(7, 10);
    public final int a;
    public final int b;

    public DynamicRange(int encoding, int bitDepth) {
        this.a = encoding;
        this.b = bitDepth;
    }
}
