package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import kotlinx.atomicfu.AtomicInt;

import org.junit.Test;

public class ThreadFactoriesTest {

    @Test
    public void threadsAreNamedAsTheirFactoriesSay() {
        NamedThreadFactory numbered = new NamedThreadFactory(Executors.defaultThreadFactory(), "CXCP-", new AtomicInt(0));
        assertEquals("CXCP-01", numbered.newThread(() -> {}).getName());
        assertEquals("CXCP-02", numbered.newThread(() -> {}).getName());

        Thread daemon = new NamedDaemonThreadFactory("OkHttp TaskRunner", true).newThread(() -> {});
        assertEquals("OkHttp TaskRunner", daemon.getName());
        assertTrue(daemon.isDaemon());
        assertFalse(new NamedDaemonThreadFactory("worker", false).newThread(() -> {}).isDaemon());
    }

    @Test
    public void aRejectedTaskFailsTheFutureInsteadOfTheCaller() throws InterruptedException {
        SettableFuture<Object> future = SettableFuture.create();
        new FallbackExecutor(task -> { throw new RejectedExecutionException("shut down"); }, future).execute(() -> {});
        try {
            future.get();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof RejectedExecutionException);
            return;
        }
        throw new AssertionError("the future did not fail");
    }
}
