/*
 * Function3 used when a select over a buffered channel needs to drop an element. If the stored
 * element is not the channel's marker symbol, it goes to the channel's undelivered-element
 * handler. That handler is called with the select's own context rather than the context passed to
 * invoke. The element, channel and select are fixed at construction, so each instance serves one
 * element.
 */
package com.elralor.sdk;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.selects.SelectImplementation;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * Function3 that hands the stored element to the channel's undelivered-element handler with the
 * select's context, unless the element is the channel marker symbol.
 */
public final class SelectUndeliveredHandler implements Function3 {

    /**
     * The channel supplies the handler through its b field.
     */
    public final BufferedChannel channel;

    public final Object element;

    public final SelectInstance select;

    public SelectUndeliveredHandler(Object element, BufferedChannel channel, SelectInstance select) {
        this.element = element;
        this.channel = channel;
        this.select = select;
    }

    @Override
    public Object invoke(Object cause, Object unused, Object context) {
        Throwable throwable = (Throwable) cause;
        CoroutineContext coroutineContext = (CoroutineContext) context;
        AtomicLongFieldUpdater updater = BufferedChannel.d;
        Symbol symbol = BufferedChannelKt.l;
        Object value = element;
        // The comparison checks identity, so only that exact marker instance is skipped. Every
        // other value, including null, goes on to the handler.
        if (value != symbol) {
            // The select instance must be a SelectImplementation, or the cast throws
            // ClassCastException. Its stored context is used, and the context argument to invoke
            // is not.
            OnUndeliveredElementKt.a(channel.b, value, ((SelectImplementation) select).a);
        }
        // Always returns Unit, so the caller gets no sign of whether the handler ran.
        return Unit.INSTANCE;
    }

}
