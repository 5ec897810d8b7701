package com.elralor.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionEventUploadTaskTest {

    @Test
    public void aStoredContextIsScheduledAndItsUploadCountsAttemptsAndTheNextRequestTime() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER,"
                + " extras BLOB, next_request_ms INTEGER)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, num_attempts INTEGER)");
        db.execSQL("INSERT INTO transport_contexts (_id, backend_name, priority, extras) VALUES (7, 'cct', 2, x'0102')");
        db.execSQL("INSERT INTO events VALUES (1, 7, 0), (2, 7, 0), (3, 7, 0)");
        SQLiteEventStore store = new SQLiteEventStore(db);
        WorkInitializer initializer = new WorkInitializer();
        initializer.b = store;
        JobInfoScheduler scheduler = new JobInfoScheduler();
        initializer.c = scheduler;

        new MultiCallbackAdapter(initializer).execute();
        TransportContext context = scheduler.scheduled.get(0);
        assertEquals(1, scheduler.scheduled.size());
        assertEquals("cct", context.backendName);
        assertEquals(2, context.priority);
        assertArrayEquals(new byte[] {1, 2}, context.extras);

        Uploader uploader = new Uploader();
        uploader.c = store;
        uploader.g = () -> 1000L;
        new SessionEventUploadTask(uploader, List.of(1L, 3L), context, 30000L).execute();
        try (Cursor cursor = db.rawQuery("SELECT group_concat(_id) FROM events WHERE num_attempts = 1", null)) {
            cursor.moveToFirst();
            assertEquals("1,3", cursor.getString(0));
        }
        try (Cursor cursor = db.rawQuery("SELECT _id, next_request_ms FROM transport_contexts", null)) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getCount());
            assertEquals(7, cursor.getInt(0));
            assertEquals(31000L, cursor.getLong(1));
        }
    }
}
