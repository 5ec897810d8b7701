/* Stand-in for Google datatransport; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
