// Stand-in for com.google.gson.internal.ObjectConstructor; not the real library.
package com.google.gson.internal;

public interface ObjectConstructor<T> {
    T construct();
}
