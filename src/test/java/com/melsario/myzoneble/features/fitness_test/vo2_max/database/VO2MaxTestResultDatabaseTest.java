/*
 * Builds the VO2 max Room database under its own Application and inserts three results for two
 * tokens. Reading one token must then give only that token's two rows, with the later date first.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** VO2 max results are kept per token and come back newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VO2MaxTestResultDatabaseTest {

    @Test
    public void returnsTheTokensResultsNewestFirst() {
        // Main-thread queries are allowed so the DAO calls run directly on the test thread;
        // without this, Room throws when it is queried on the main thread.
        VO2MaxTestResultDatabase db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(),
                VO2MaxTestResultDatabase.class, VO2MaxTestResultDatabase.NAME).allowMainThreadQueries().build();
        VO2MaxTestResultDao dao = db.getGetDao();
        dao.insertTestResult(result("token-1", 100L, 41.5));
        dao.insertTestResult(result("token-1", 200L, 44.0));
        dao.insertTestResult(result("token-2", 300L, 39.0));

        List<VO2MaxTestResultEntity> results = dao.getResults("token-1").blockingGet();
        assertEquals(2, results.size());
        // The 44.0 row has date 200, later than the 41.5 row's 100, so it must come first; the
        // size of 2 shows the token-2 row with date 300 was left out.
        assertEquals(44.0, results.get(0).getValue(), 0.0);
        db.close();
    }

    private static VO2MaxTestResultEntity result(String token, long date, double value) {
        VO2MaxTestResultEntity entity = new VO2MaxTestResultEntity();
        entity.setToken(token);
        entity.setDate(date);
        // Every row gets type 0, so type plays no part in the filter or order checked.
        entity.setType(0);
        entity.setValue(value);
        return entity;
    }
}
