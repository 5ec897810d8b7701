// Stand-in for androidx.arch.core.util.Function (AndroidX arch core, AAR only); not the real library.
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
