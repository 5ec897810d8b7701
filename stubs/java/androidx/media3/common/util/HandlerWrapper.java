// Stand-in for androidx.media3.common.util.HandlerWrapper (Media3); not the real library.
package androidx.media3.common.util;

public interface HandlerWrapper {
    boolean d(Runnable runnable);
}
