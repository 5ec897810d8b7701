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

    /** One transport context per row. */
    @Override
    public Object apply(Cursor cursor) {
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            contexts.add(new TransportContext());
        }
        return contexts;
    }
}
