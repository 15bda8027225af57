/*
 * A Robolectric test of the diagnostics Room database. It inserts two entries, checks their stored
 * columns, the newest-first and by-type reads and deleteAll. It then writes a raw version-1
 * database file under the provider's name and checks that the provider opens it and accepts new
 * entries.
 */
package com.example.diagnostics;

import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The diagnostics log keeps entries newest first, by type, until it is cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiagnosticsDatabaseTest {

    @Test
    public void logKeepsEntriesNewestFirstUntilCleared() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        DiagnosticsDatabase db = Room.databaseBuilder(context, DiagnosticsDatabase.class, "diagnostics")
                .allowMainThreadQueries().build();
        DiagnosticsDao dao = db.diagnosticsDao();
        // Passing id 0 lets SQLite assign it: the two entries get ids 1 and 2.
        dao.insert(new DiagnosticsEntity(4, 1000, "ble", "connected", 0));
        dao.insert(new DiagnosticsEntity(3, 2000, "live_board", "start class", 0));
        // The no-argument delete leaves both of these fresh entries, as the later count of 2
        // shows.
        dao.delete();

        // ORDER BY id makes the first row the first insert, with id 1.
        try (Cursor row = db.getOpenHelper().getReadableDatabase()
                .query("SELECT level || '|' || timestamp || '|' || type || '|' || message || '|' || id FROM diagnostics ORDER BY id")) {
            row.moveToFirst();
            assertEquals("4|1000|ble|connected|1", row.getString(0));
        }
        // The newest-first read puts id 2, the later entry, at index 0.
        DiagnosticsEntity newest = dao.getDiagnosticEntries().blockingFirst().get(0);
        assertEquals("3|2000|live_board|start class|2", newest.getLevel() + "|" + newest.getTimestamp() + "|" + newest.getType()
                + "|" + newest.getMessage() + "|" + newest.getId());
        // Filtering by type "ble" returns only the connected entry.
        assertEquals("connected", dao.getDiagnosticEntriesSingle("ble").blockingGet().get(0).getMessage());
        assertEquals(2, dao.getDiagnosticEntriesSingle().blockingGet().size());
        dao.deleteAll();
        assertEquals(emptyList(), dao.getDiagnosticEntriesSingle().blockingGet());
        db.close();

        // A log kept at schema version 1 by an older app opens after the upgrade and takes entries.
        context.deleteDatabase(DiagnosticsDatabaseName.DIAGNOSTICS);
        // Creates the file at the path Room uses for the provider's database name, so the provider
        // opens this old file instead of creating a new one.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DiagnosticsDatabaseName.DIAGNOSTICS), null);
        old.execSQL("CREATE TABLE diagnostics (level INTEGER NOT NULL, timestamp INTEGER NOT NULL, type TEXT NOT NULL, message TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Version 1 makes Room treat the file as an older schema when it opens it.
        old.setVersion(1);
        old.close();
        DiagnosticsDao upgraded = new DiagnosticsDatabaseProvider(context).getDiagnosticsDao();
        // The work runs on a single background thread; get waits for it and rethrows any failure
        // from the insert or the read.
        List<DiagnosticsEntity> logged = Executors.newSingleThreadExecutor().submit(() -> {
            upgraded.insert(new DiagnosticsEntity(4, 3000, "ble", "reconnected", 0));
            return upgraded.getDiagnosticEntriesSingle().blockingGet();
        }).get();
        assertEquals("reconnected", logged.get(0).getMessage());
    }
}
