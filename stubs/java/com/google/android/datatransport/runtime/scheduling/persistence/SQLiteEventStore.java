/* Stand-in for Google datatransport; not the real library. The store works on the database it is
 * given. Only what this project calls or overrides. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;
import java.util.List;

public class SQLiteEventStore implements ClientHealthMetricsStore, SynchronizationGuard {
    private final SQLiteDatabase db;
    /** Dropped-event reports, each as {count, reason, log source}. */
    public final List<Object[]> dropped = new ArrayList<>();

    public SQLiteEventStore(SQLiteDatabase db) {
        this.db = db;
    }

    public interface Function<T, U> {
        U apply(T input);
    }

    public SQLiteDatabase b() {
        return db;
    }

    /** Runs the function on the database inside one transaction. */
    public <T> T d(Function<SQLiteDatabase, T> function) {
        db.beginTransaction();
        try {
            T result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Applies the function to the cursor and closes it. */
    public static <T> T u(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The events as an SQL list: "(1, 2, 3)". */
    public static String t(Iterable<?> events) {
        StringBuilder builder = new StringBuilder("(");
        for (Object event : events) {
            if (builder.length() > 1) {
                builder.append(", ");
            }
            builder.append(event);
        }
        return builder.append(')').toString();
    }

    public void j(int count, LogEventDropped.Reason reason, String logSource) {
        dropped.add(new Object[] {count, reason, logSource});
    }

    /** The dropped-event reports, as a List of {count, reason, log source}. */
    public Object a() {
        return dropped;
    }
}
