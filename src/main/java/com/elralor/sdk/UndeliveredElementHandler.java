/*
 * Function3 that passes one stored element to the undelivered-element handler, using the coroutine
 * context given to invoke. The handler and element are fixed at construction, so each instance
 * serves a single element.
 */
package com.elralor.sdk;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

/**
 * Function3 that hands the stored element and the given coroutine context to the
 * undelivered-element handler.
 */
public final class UndeliveredElementHandler implements Function3 {

    public final Object element;

    /**
     * The handler is passed straight to the library call, with no null check in this class.
     */
    public final Function1 handler;

    public UndeliveredElementHandler(Function1 handler, Object element) {
        this.handler = handler;
        this.element = element;
    }

    @Override
    public Object invoke(Object cause, Object unused, Object context) {
        Throwable throwable = (Throwable) cause;
        // The context argument must be a CoroutineContext, or the cast throws ClassCastException
        // before the handler runs.
        CoroutineContext coroutineContext = (CoroutineContext) context;
        AtomicLongFieldUpdater updater = BufferedChannel.d;
        // Every element is passed on, and no marker is filtered out here. The context comes from
        // the caller, not from a select instance.
        OnUndeliveredElementKt.a(handler, element, coroutineContext);
        // Always returns Unit, whatever the handler did.
        return Unit.INSTANCE;
    }

}
