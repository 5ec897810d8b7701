package com.elralor.sdk;

import kotlin.jvm.functions.Function1;

/**
 * A transform whose value is dropped: MultiCallbackAdapter2 serves it as a Function.
 */
public abstract class VoidTransform implements Function1<Object, Void> {
}
