/*
 * Holds the arguments for two deferred tasks. handle() passes the two strings, the offset and the
 * StaticSessionData to CrashlyticsNativeComponentDeferredProxy.a, along with the provider it
 * receives. execute() runs as a synchronization-guard critical section. It raises the attempt
 * count of the given events by one and stores a next request time for the transport context.
 */
package com.elralor.sdk;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Serves two roles through untyped fields. The String constructor feeds handle() and the Uploader
 * constructor feeds execute(); calling the other method throws ClassCastException.
 */
public final class SessionEventUploadTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection
{
    public final Object context;
    public final Object events;
    /**
     * In the upload role this is added to the value of uploader.g.a() to form the stored next
     * request time.
     */
    public final long offset;
    public final Object uploader;

    public SessionEventUploadTask(final Uploader uploader, final Iterable events, final TransportContext context, final long offset) {
        this.uploader = uploader;
        this.events = events;
        this.context = context;
        this.offset = offset;
    }

    public SessionEventUploadTask(final String uploader, final String events, final long offset, final StaticSessionData context) {
        this.uploader = uploader;
        this.events = events;
        this.offset = offset;
        this.context = context;
    }

    @Override
    public void handle(final Provider provider) {
        final StaticSessionData context = (StaticSessionData) this.context;
        CrashlyticsNativeComponentDeferredProxy.a((String) this.uploader, (String) this.events, this.offset, context, provider);
    }

    @Override
    public Object execute() {
        final Uploader uploader = (Uploader) this.uploader;
        final Iterable events = (Iterable) this.events;
        final TransportContext context = (TransportContext) this.context;
        final SQLiteEventStore eventStore = (SQLiteEventStore) uploader.c;
        // The UPDATE is skipped for an empty events iterable, so no statement with an empty IN
        // list is built, but the next request time is still written.
        if (events.iterator().hasNext()) {
            // SQLiteEventStore.t(events) supplies the id list appended after IN. Each listed row's
            // num_attempts grows by one; for example, an event at 2 attempts moves to 3.
            final String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SQLiteEventStore.t(events);
            eventStore.d(new com.google.android.datatransport.runtime.scheduling.persistence.a(eventStore, query, 0));
        }
        // For example, if uploader.g.a() returns 1000 and offset is 500, the value 1500 is stored
        // for this context.
        final long nextRequestTime = uploader.g.a() + this.offset;
        eventStore.d(new com.google.android.datatransport.runtime.scheduling.persistence.e(nextRequestTime, context));
        return null;
    }
}
