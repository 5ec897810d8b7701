/*
 * A Callable whose call always returns null, usable wherever a Callable is required but no value
 * is needed.
 */
package com.elralor.sdk;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    @Override
    public final Object call() {
        return null;
    }
}
