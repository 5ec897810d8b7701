/* Stand-in for Google datatransport; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;

public final class c implements SQLiteEventStore.Function<Cursor, Object> {
    public final int kind;

    public c(int kind) {
        this.kind = kind;
    }

    /** One transport context per row of (_id, backend_name, priority, extras). */
    @Override
    public Object apply(Cursor cursor) {
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            contexts.add(new TransportContext(cursor.getString(1), cursor.getInt(2), cursor.getBlob(3)));
        }
        return contexts;
    }
}
