/* Stand-in for Firebase components; not the real library. Only what this project calls or overrides. */
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
