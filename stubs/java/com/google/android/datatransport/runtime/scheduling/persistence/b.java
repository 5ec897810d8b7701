/* Stand-in for Google datatransport; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.List;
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

    /** Gathers each row's count (third column) and reason (second) under its log source (first). */
    @Override
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            LogEventDropped.Reason reason = LogEventDropped.Reason.values()[cursor.getInt(1)];
            ((List<LogEventDropped>) map.computeIfAbsent(cursor.getString(0), source -> new ArrayList<>()))
                    .add(new LogEventDropped(cursor.getLong(2), reason));
        }
        map.forEach((source, dropped) -> builder.addLogSourceMetrics((String) source, (List<LogEventDropped>) dropped));
        return builder.build();
    }
}
