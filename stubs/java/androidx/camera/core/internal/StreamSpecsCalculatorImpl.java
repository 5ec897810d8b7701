// Stand-in for androidx.camera.core.internal.StreamSpecsCalculatorImpl (AndroidX camera-core, AAR only); not the
// real library.
package androidx.camera.core.internal;

public final class StreamSpecsCalculatorImpl {
    public static final Object c = new Object();
}
