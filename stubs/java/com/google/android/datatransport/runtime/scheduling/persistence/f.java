/* Stand-in for Google datatransport; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

public final class f implements SQLiteEventStore.Function<SQLiteDatabase, Object> {
    public final int kind;
    public final SQLiteEventStore store;

    public f(int kind, SQLiteEventStore store) {
        this.kind = kind;
        this.store = store;
    }

    /** Deletes the dropped-event counts. */
    @Override
    public Object apply(SQLiteDatabase db) {
        db.delete("log_event_dropped", null, null);
        return null;
    }
}
