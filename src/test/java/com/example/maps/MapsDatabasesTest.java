/*
 * Robolectric tests of the maps databases, reaching them either through Room's builder with
 * main-thread queries allowed or through a per-user provider. The location tests check that a row
 * with the same timestamp replaces the earlier one, that range and since reads work and that old
 * rows are dropped. One of them also checks that LocationsCache.addEffort fills in the effort,
 * later and asynchronously, so the test polls for it. Exclusion areas are inserted, edited by id
 * and deleted. text() and the raw SQL join fields in the same order, so a single string compares
 * every column.
 */
package com.example.maps;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.example.maps.cache.Effort;
import com.example.maps.cache.LocationsCache;
import com.example.maps.cache.LocationsDao;
import com.example.maps.cache.LocationsDatabase;
import com.example.maps.cache.LocationsDatabaseProvider;
import com.example.maps.cache.LocationsEntity;
import com.example.maps.exclusionareas.cache.ExclusionArea;
import com.example.maps.exclusionareas.cache.ExclusionAreaDao;
import com.example.maps.exclusionareas.cache.ExclusionAreaDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The maps databases open through their _Impl under their providers' per-user names, store rows
 * under their entities' table and column names and give them back through the DAO calls of their
 * caches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapsDatabasesTest {

    /** First column of the first row of plain SQL naming the entity's own table and columns. */
    private static String row(RoomDatabase db, String sql) {
        // Reads only the first row's first column, so each query must return at least one row.
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /**
     * Uses the same field order as the raw SQL selects, so both kinds of result compare against
     * one expected string.
     */
    private static String text(LocationsEntity location) {
        return location.getTimestamp() + "|" + location.getIsoTime() + "|" + location.getLatitude() + "|" + location.getLongitude() + "|" + location.getEffort();
    }

    @Test
    public void locationsTakeEffortByTimestampAndDropOldRows() {
        Context context = ApplicationProvider.getApplicationContext();
        LocationsDatabase db = Room.databaseBuilder(context, LocationsDatabase.class, "locations_db_u1")
                .allowMainThreadQueries().build();
        LocationsDao dao = db.locationsDao();
        // An effort of -1 marks a location with no effort yet; the polling below waits on effort <
        // 0.
        dao.insert(new LocationsEntity(100, "1970-01-01T00:01:40+00:00", 51.5, -0.1, -1));
        dao.insert(new LocationsEntity(200, "1970-01-01T00:03:20+00:00", 51.6, -0.2, -1));
        // Inserting timestamp 100 again with effort 3 replaces the first row: the later full read
        // counts 2 rows, not 3.
        dao.insert(singletonList(new LocationsEntity(100, "1970-01-01T00:01:40+00:00", 51.5, -0.1, 3)));

        assertEquals("100|1970-01-01T00:01:40+00:00|51.5|-0.1|3",
                row(db, "SELECT timestamp || '|' || isoTime || '|' || latitude || '|' || longitude || '|' || effort FROM locations WHERE timestamp = 100"));
        // A window from 99 to 101 picks out just the row at 100.
        assertEquals("100|1970-01-01T00:01:40+00:00|51.5|-0.1|3", text(dao.getLocations(99, 101).get(0)));
        // Asked for rows since 150, the read returns only the row at 200.
        assertEquals(1, dao.getLocationsSingle(150).blockingGet().size());
        assertEquals(2, dao.getLocationsSingle().blockingGet().size());
        // Deleting with 150 removes the row at 100 and keeps the row at 200.
        dao.delete(150);
        assertEquals("200|1970-01-01T00:03:20+00:00|51.6|-0.2|-1", text(dao.getLocations().get(0)));
        assertEquals(1, dao.getLocations().size());
        db.close();
    }

    @Test
    public void workoutLocationsTakeEffortAtBothWindowEnds() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        // The provider opens the database for user u2, separate from the other tests' users.
        LocationsDao dao = new LocationsDatabaseProvider(context, "u2").getLocationsDao();
        dao.insert(new LocationsEntity(100, "1970-01-01T00:01:40+00:00", 51.5, -0.1, -1));
        dao.insert(new LocationsEntity(115, "1970-01-01T00:01:55+00:00", 51.6, -0.2, -1));
        // A second provider for the same user reaches the same data. The effort given for 110 is
        // expected on the row at 115, since there is no row at 110.
        new LocationsCache(new LocationsDatabaseProvider(context, "u2")).addEffort(asList(new Effort(100, 3), new Effort(110, 4)));

        // Effort is applied asynchronously, so this polls up to 50 times 100 ms, 5 s in all, until
        // no row between 99 and 116 still has a negative effort.
        for (int i = 0; i < 50 && dao.getLocations(99, 116).stream().anyMatch(l -> l.getEffort() < 0); i++) Thread.sleep(100);
        assertEquals("100|1970-01-01T00:01:40+00:00|51.5|-0.1|3", text(dao.getLocations(99, 101).get(0)));
        assertEquals("115|1970-01-01T00:01:55+00:00|51.6|-0.2|4", text(dao.getLocations(114, 116).get(0)));
    }

    @Test
    public void locationsSinceATimeAreTheLaterOnes() {
        Context context = ApplicationProvider.getApplicationContext();
        LocationsDao dao = new LocationsDatabaseProvider(context, "u3").getLocationsDao();
        dao.insert(new LocationsEntity(50, "1970-01-01T00:00:50+00:00", 51.4, -0.1, -1));
        dao.insert(new LocationsEntity(100, "1970-01-01T00:01:40+00:00", 51.5, -0.1, 3));
        dao.insert(new LocationsEntity(115, "1970-01-01T00:01:55+00:00", 51.6, -0.2, 4));

        // The row at 100 itself is excluded, so "since" is strictly later.
        List<LocationsEntity> since = dao.getLocationsSingle(100).blockingGet();
        assertEquals(1, since.size());
        assertEquals("115|1970-01-01T00:01:55+00:00|51.6|-0.2|4", text(since.get(0)));
    }

    @Test
    public void exclusionAreasKeepAnAreaAndItsEditedRadiusUntilDeleted() {
        Context context = ApplicationProvider.getApplicationContext();
        ExclusionAreaDatabase db = Room.databaseBuilder(context, ExclusionAreaDatabase.class, "exclusion_area_db_u1")
                .allowMainThreadQueries().build();
        ExclusionAreaDao dao = db.exclusionAreaDao();
        // Id 0 lets it be assigned on insert, and the stored area gets id 1.
        dao.insert(new ExclusionArea(51.5, -0.1, 100, 0));
        ExclusionArea stored = dao.getExcludedAreasSingle().blockingGet().get(0);
        // Editing keeps the stored id, so the update finds the row and changes the radius from 100
        // to 250.
        dao.update(new ExclusionArea(stored.getLatitude(), stored.getLongitude(), 250, stored.getId()));

        assertEquals("51.5|-0.1|250|1", row(db, "SELECT latitude || '|' || longitude || '|' || distance || '|' || id FROM exclusion_areas"));
        ExclusionArea edited = dao.getExcludedAreasFlowable().blockingFirst().get(0);
        assertEquals("51.5|-0.1|250|1", edited.getLatitude() + "|" + edited.getLongitude() + "|" + edited.getDistance() + "|" + edited.getId());
        dao.delete(edited);
        assertEquals(emptyList(), dao.getExcludedAreasSingle().blockingGet());
        db.close();
    }
}
