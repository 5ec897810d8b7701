// Stand-in for androidx.media3.common.util.Consumer (Media3); not the real library.
package androidx.media3.common.util;

public interface Consumer<T> {
    void accept(T t);
}
