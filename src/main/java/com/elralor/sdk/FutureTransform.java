package com.elralor.sdk;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;

/**
 * A transform to a future: MultiCallbackAdapter2 serves it as an AsyncFunction.
 */
public abstract class FutureTransform implements Function1<Object, ListenableFuture<?>> {
}
