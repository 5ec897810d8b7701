// Stand-in for com.airbnb.lottie.LottieListener; not the real library.
package com.airbnb.lottie;

public interface LottieListener<T> {
    void onResult(T result);
}
