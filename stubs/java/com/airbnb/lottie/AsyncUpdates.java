// Stand-in for com.airbnb.lottie.AsyncUpdates; not the real library.
package com.airbnb.lottie;

public enum AsyncUpdates {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
