package com.elralor.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A task's success callback: MultiCallbackAdapter2 hands it the task's result.
 */
public abstract class SuccessHandler implements Function1<Object, Unit> {
}
