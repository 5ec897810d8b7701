/*
 * Compares each element of an emitter's coroutine context with the collector's stored context and
 * counts the matches. An element that is not a Job must be the same instance, or the result drops
 * to Integer.MIN_VALUE. The Job must descend from the collector's Job through ScopeCoroutine
 * parents, or the fold throws.
 */
package com.elralor.sdk;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class FlowEmissionCheck implements Function2 {
    public final SafeCollector collector;

    // Folds over a coroutine context, checking that emissions come from the collector's coroutine
    public FlowEmissionCheck(SafeCollector collector) {
        this.collector = collector;
    }

    @Override
    public Object invoke(Object acc, Object el) {
        // Once the count is Integer.MIN_VALUE, later increments keep it far below zero, so a
        // single mismatch stays visible in the final result.
        int count = (Integer) acc;
        CoroutineContext.Element element = (CoroutineContext.Element) el;
        CoroutineContext.Key key = element.getKey();
        // Returns null when the collector's context has no element for this key.
        CoroutineContext.Element collectorEl = collector.k.get(key);
        if (key != Job.Key) {
            return element == collectorEl ? count + 1 : Integer.MIN_VALUE;
        }
        Job parent = (Job) collectorEl;
        Job child = (Job) element;
        // Climbs through ScopeCoroutine wrappers by their parent handles, stopping at the
        // collector's Job, at a Job that is not a ScopeCoroutine, or at null.
        while (child != null && child != parent && (child instanceof ScopeCoroutine)) {
            ChildHandle handle = (ChildHandle) JobSupport.b.get((ScopeCoroutine) child);
            child = handle != null ? handle.getParent() : null;
        }
        // For example, a plain Job started elsewhere ends the walk at once and, not being the
        // expected parent, triggers this exception.
        if (child != parent) {
            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + child + ", expected child of " + parent + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
        // The Job counts as a match only when the collector has a Job. If both are null, the count
        // stays unchanged.
        return parent != null ? count + 1 : count;
    }
}
