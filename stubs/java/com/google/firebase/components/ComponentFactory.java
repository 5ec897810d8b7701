/* Stand-in for Firebase components; not the real library.
 * Holds only what this project calls or implements. */
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
