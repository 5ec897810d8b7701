// Stand-in for com.huawei.hmf.tasks.Task; not the real library.
package com.huawei.hmf.tasks;

import java.util.ArrayList;
import java.util.List;

/** The outcome of an asynchronous call; listeners hear it once it is known. */
public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<OnSuccessListener<? super T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Listeners here run on the thread that completes the task, or at once on the caller's thread
     * if it is already done, not on the main thread as in the real Task.
     */
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        synchronized (this) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        if (isSuccessful()) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        synchronized (this) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
        }
        if (!isSuccessful()) {
            listener.onFailure(exception);
        }
        return this;
    }

    void finish(T value, Exception failure) {
        List<OnSuccessListener<? super T>> successes;
        List<OnFailureListener> failures;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            successes = new ArrayList<>(successListeners);
            failures = new ArrayList<>(failureListeners);
        }
        if (failure == null) {
            for (OnSuccessListener<? super T> listener : successes) {
                listener.onSuccess(value);
            }
        } else {
            for (OnFailureListener listener : failures) {
                listener.onFailure(failure);
            }
        }
    }
}
