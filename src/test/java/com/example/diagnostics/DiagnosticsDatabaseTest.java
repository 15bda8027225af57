package com.example.diagnostics;

import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The diagnostics log keeps entries newest first, by type, until it is cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiagnosticsDatabaseTest {

    @Test
    public void logKeepsEntriesNewestFirstUntilCleared() {
        Context context = ApplicationProvider.getApplicationContext();
        DiagnosticsDatabase db = Room.databaseBuilder(context, DiagnosticsDatabase.class, "diagnostics")
                .allowMainThreadQueries().build();
        DiagnosticsDao dao = db.diagnosticsDao();
        dao.insert(new DiagnosticsEntity(4, 1000, "ble", "connected", 0));
        dao.insert(new DiagnosticsEntity(3, 2000, "live_board", "start class", 0));
        dao.delete();

        try (Cursor row = db.getOpenHelper().getReadableDatabase()
                .query("SELECT level || '|' || timestamp || '|' || type || '|' || message || '|' || id FROM diagnostics ORDER BY id")) {
            row.moveToFirst();
            assertEquals("4|1000|ble|connected|1", row.getString(0));
        }
        DiagnosticsEntity newest = dao.getDiagnosticEntries().blockingFirst().get(0);
        assertEquals("3|2000|live_board|start class|2", newest.getLevel() + "|" + newest.getTimestamp() + "|" + newest.getType()
                + "|" + newest.getMessage() + "|" + newest.getId());
        assertEquals("connected", dao.getDiagnosticEntriesSingle("ble").blockingGet().get(0).getMessage());
        assertEquals(2, dao.getDiagnosticEntriesSingle().blockingGet().size());
        dao.deleteAll();
        assertEquals(emptyList(), dao.getDiagnosticEntriesSingle().blockingGet());
        db.close();
    }
}
