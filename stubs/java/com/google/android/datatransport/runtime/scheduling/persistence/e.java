/* Stand-in for Google datatransport; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class e implements SQLiteEventStore.Function<SQLiteDatabase, Object> {
    public final long nextRequestTime;
    public final TransportContext context;

    public e(long nextRequestTime, TransportContext context) {
        this.nextRequestTime = nextRequestTime;
        this.context = context;
    }

    /** Stores the next request time for the context's row, adding the row if it has none. */
    @Override
    public Object apply(SQLiteDatabase db) {
        ContentValues row = new ContentValues();
        row.put("backend_name", context.backendName);
        row.put("priority", context.priority);
        row.put("extras", context.extras);
        row.put("next_request_ms", nextRequestTime);
        return SQLiteEventStore.updateOrInsert(db, "UPDATE transport_contexts SET next_request_ms = ?"
                + " WHERE backend_name = ? AND priority = ? AND extras IS ?",
                new Object[] {nextRequestTime, context.backendName, context.priority, context.extras},
                "transport_contexts", row);
    }
}
