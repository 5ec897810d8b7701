// Stand-in for androidx.core.util.Consumer (AndroidX core, AAR only); not the real library.
package androidx.core.util;

public interface Consumer<T> {
    void accept(T t);
}
