/*
 * Exercises coroutine callback classes from Java through the kotlinx.coroutines entry points. The
 * Robolectric main looper is driven by hand, so every dispatch can be observed. One test launches
 * a block on the main dispatcher and then cancels its scope. One hands elements to a channel's
 * undelivered-element handler through SelectUndeliveredHandler and UndeliveredElementHandler. One
 * folds coroutine contexts through FlowEmissionCheck. The tests share no state: each builds its
 * own scope, channel or job.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.selects.SelectImplementation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutineCallbacksTest {

    @Test
    public void launchedBlockRunsOnTheMainDispatcherAndStopsWhenCancelled() {
        // Dispatchers.getMain() posts to the main looper, which Robolectric keeps paused until
        // idle() is called, so nothing runs when launch returns.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        List<Looper> ranOn = new ArrayList<>();
        Job job = CoroutineScopeKt.launch(scope, EmptyCoroutineContext.INSTANCE, (s, continuation) -> {
            ranOn.add(Looper.myLooper());
            // Suspending for a minute of virtual time keeps the job active, so the later cancel
            // has something to interrupt.
            return CoroutineScopeKt.delay(60_000, continuation);
        });
        // An empty list here proves that launch only queued the block and did not run it inline.
        assertTrue(ranOn.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper()), ranOn);
        assertFalse(job.isCompleted());

        // Cancelling the scope cancels its child job, and that completion is itself dispatched, so
        // the looper must be idled again before the flags are checked.
        CoroutineScopeKt.cancel(scope, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(job.isCancelled());
        assertTrue(job.isCompleted());
    }

    @Test
    public void undeliveredElementsReachTheChannelHandlerExceptTheMarker() {
        List<Object> undelivered = new ArrayList<>();
        // Capacity 0 gives a rendezvous channel; the lambda is the undelivered-element handler
        // that each callback below must reach.
        BufferedChannel<Object> channel = new BufferedChannel<>(0, element -> {
            undelivered.add(element);
            return Unit.INSTANCE;
        });
        SelectImplementation<Object> select = new SelectImplementation<>(EmptyCoroutineContext.INSTANCE);
        // Each handler is invoked directly with nulls and an empty context, so only the element it
        // was built with matters to the assertion below.
        new SelectUndeliveredHandler("a", channel, select).invoke(null, null, EmptyCoroutineContext.INSTANCE);
        new SelectUndeliveredHandler(BufferedChannelKt.l, channel, select).invoke(null, null, EmptyCoroutineContext.INSTANCE);
        new UndeliveredElementHandler(channel.b, "b").invoke(null, null, EmptyCoroutineContext.INSTANCE);
        // Order matters: "a" was handed over first and "b" last, while the element given as
        // BufferedChannelKt.l was not passed on to the handler at all.
        assertEquals(List.of("a", "b"), undelivered);
    }

    @Test
    public void flowEmissionCheckAcceptsNestedScopesAndRejectsOtherCoroutines() {
        Job collectorJob = JobKt.Job(null);
        CoroutineContext collectContext = collectorJob.plus(Dispatchers.getMain());
        // The check is built from the collector's context, so every folded element is compared
        // against collectorJob.
        FlowEmissionCheck check = new FlowEmissionCheck(new SafeCollector<>((value, c) -> Unit.INSTANCE, collectContext));

        CoroutineContext nested = new ScopeCoroutine(collectorJob).plus(Dispatchers.getMain());
        // fold visits both context elements, and the result 2 shows the check accepted the
        // ScopeCoroutine, whose parent is collectorJob, and the dispatcher without throwing.
        assertEquals(Integer.valueOf(2), nested.fold(0, check));

        CoroutineContext other = JobKt.Job(null).plus(Dispatchers.getMain());
        // A fresh Job is unrelated to collectorJob, so the fold throws as soon as the check
        // reaches it.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> other.fold(0, check));
        assertTrue(error.getMessage().startsWith("Flow invariant is violated"));
    }
}
