/* Stand-in for Google datatransport; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.util.Map;

public final class b implements SQLiteEventStore.Function<Cursor, Object> {
    public final SQLiteEventStore store;
    public final Map map;
    public final ClientMetrics.Builder builder;
    public final int kind;

    public b(SQLiteEventStore store, Map map, ClientMetrics.Builder builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    /** Keeps each row's count (third column) under its log source (first column). */
    @Override
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            map.put(cursor.getString(0), cursor.getLong(2));
        }
        return new ClientMetrics();
    }
}
