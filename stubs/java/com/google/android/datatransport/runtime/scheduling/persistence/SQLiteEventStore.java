/* Stand-in for Google datatransport; not the real library. The store works on the database it is
 * given: its tables events, transport_contexts (backend_name, priority, extras, next_request_ms) and
 * log_event_dropped (log_source, reason as the Reason's ordinal, events_dropped_count). What a() is
 * for can't be told from its one caller: it answers the dropped-event reports. Only what this
 * project calls or overrides. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;
import java.util.List;

public class SQLiteEventStore implements ClientHealthMetricsStore, SynchronizationGuard {
    private final SQLiteDatabase db;

    /**
     * Takes an already open database, unlike the library's store, which gets its database from a
     * schema manager and also takes clocks and a store config.
     */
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

    /** Adds the count to the log source's dropped events for that reason. */
    public void j(int count, LogEventDropped.Reason reason, String logSource) {
        ContentValues row = new ContentValues();
        row.put("log_source", logSource);
        row.put("reason", reason.ordinal());
        row.put("events_dropped_count", count);
        d(db -> updateOrInsert(db, "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                + " WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.ordinal()},
                "log_event_dropped", row));
    }

    /** The dropped-event reports, as a List of {count, reason, log source}. */
    public Object a() {
        return u(db.rawQuery("SELECT events_dropped_count, reason, log_source FROM log_event_dropped", null), cursor -> {
            List<Object[]> reports = new ArrayList<>();
            while (cursor.moveToNext()) {
                reports.add(new Object[] {
                        cursor.getInt(0), LogEventDropped.Reason.values()[cursor.getInt(1)], cursor.getString(2)});
            }
            return reports;
        });
    }

    /** Runs the update with its values; where it changes no row, inserts the row instead. */
    static Object updateOrInsert(SQLiteDatabase db, String update, Object[] values, String table, ContentValues row) {
        try (SQLiteStatement statement = db.compileStatement(update)) {
            for (int i = 0; i < values.length; i++) {
                DatabaseUtils.bindObjectToProgram(statement, i + 1, values[i]);
            }
            if (statement.executeUpdateDelete() == 0) {
                db.insert(table, null, row);
            }
        }
        return null;
    }
}
