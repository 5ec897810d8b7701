// Stand-in for androidx.lifecycle.LiveData (AndroidX lifecycle, AAR only); not the real library.
// Keeps a value and the observers that follow it forever.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData<T> {
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private T value;
    private boolean set;

    public LiveData() {
    }

    public LiveData(T value) {
        this.value = value;
        this.set = true;
    }

    public T getValue() {
        return value;
    }

    /**
     * No main-thread check, unlike AndroidX.
     */
    protected void setValue(T value) {
        this.value = value;
        this.set = true;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    /** Observes forever; a value already set is delivered at once. */
    public void i(Observer<? super T> observer) {
        // A repeat observer is listed twice here; AndroidX keeps one.
        observers.add(observer);
        if (set) {
            observer.onChanged(value);
        }
    }

    /** Removes an observer. */
    public void f(Observer<? super T> observer) {
        observers.remove(observer);
    }
}
