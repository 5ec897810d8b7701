/*
 * Accepts any value, including null, and does nothing with it.
 */
package com.elralor.sdk;

import io.reactivex.rxjava3.functions.Consumer;

public final class EmptyConsumer implements Consumer {
    public EmptyConsumer() {}

    @Override
    public void accept(Object t) {}
}
