/* Stand-in for Google datatransport; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

public final class a implements SQLiteEventStore.Function<SQLiteDatabase, Object> {
    public final SQLiteEventStore store;
    public final String sql;
    public final int kind;

    public a(SQLiteEventStore store, String sql, int kind) {
        this.store = store;
        this.sql = sql;
        this.kind = kind;
    }

    /** Runs the statement it was given. */
    @Override
    public Object apply(SQLiteDatabase db) {
        db.execSQL(sql);
        return null;
    }
}
