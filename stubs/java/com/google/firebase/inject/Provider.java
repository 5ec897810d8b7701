/* Stand-in for Firebase inject; not the real library. Only what this project calls or overrides. */
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
