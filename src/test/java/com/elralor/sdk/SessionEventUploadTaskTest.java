package com.elralor.sdk;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionEventUploadTaskTest {

    @Test
    public void anUploadCountsOneAttemptForEachEventOfItsBatch() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, num_attempts INTEGER)");
        for (long id = 1; id <= 3; id++) {
            ContentValues values = new ContentValues();
            values.put("_id", id);
            values.put("num_attempts", 0);
            db.insert("events", null, values);
        }
        Uploader uploader = new Uploader();
        uploader.c = new SQLiteEventStore(db);
        uploader.g = () -> 1000L;

        new SessionEventUploadTask(uploader, List.of(1L, 3L), new TransportContext(), 30000L).execute();

        List<Long> attempted = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT _id FROM events WHERE num_attempts = 1 ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                attempted.add(cursor.getLong(0));
            }
        }
        assertEquals(List.of(1L, 3L), attempted);
    }
}
