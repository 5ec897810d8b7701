/* Stand-in for Google datatransport; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class e implements SQLiteEventStore.Function<SQLiteDatabase, Object> {
    public final long nextRequestTime;
    public final TransportContext context;

    public e(long nextRequestTime, TransportContext context) {
        this.nextRequestTime = nextRequestTime;
        this.context = context;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        return null;
    }
}
