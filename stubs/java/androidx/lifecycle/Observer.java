// Stand-in for androidx.lifecycle.Observer (AndroidX lifecycle, AAR only); not the real library.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
