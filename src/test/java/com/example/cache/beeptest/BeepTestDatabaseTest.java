/*
 * A Robolectric test that builds the beep-test Room database, inserts two results and checks that
 * the latest one and the full ascending history come back.
 */
package com.example.cache.beeptest;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.melsario.myzoneble.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The beep-test cache stores a result and gives back the latest, in an app loaded from the resource APK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeepTestDatabaseTest {

    @Test
    public void storesResultsAndReturnsTheLatest() {
        Context context = ApplicationProvider.getApplicationContext();
        // Checks that the app's own resources are loaded, by reading its app_name string.
        assertEquals("MZ BLE", context.getString(R.string.app_name));

        BeepTestDatabase db = Room.databaseBuilder(context, BeepTestDatabase.class, "beep_test_db_test")
                .allowMainThreadQueries().build();
        BeepTestDao dao = db.beepTestDao();
        dao.insert(new BeepTestEntity(100, 400, 7, 3, 20, 0));
        dao.insert(new BeepTestEntity(500, 900, 9, 5, 20, 0));

        // The expected latest is the second insert, the one with level 9.
        BeepTestEntity latest = dao.getMostRecentBeepTest().blockingGet();
        assertEquals(9, latest.getLevel());
        // The ascending history holds both results.
        assertEquals(2, dao.getBeepTestHistoryAscending().blockingGet().size());
        db.close();
    }
}
