/*
 * Robolectric tests that build each cache database with Room's databaseBuilder under a file name
 * of its own, allowing main-thread queries so that the DAO calls, whether plain or blocked on with
 * blockingGet, blockingFirst or blockingAwait, run on the test thread. Each test writes rows
 * through its DAO and then checks them in two ways. First, row() reads them back with raw SQL that
 * names the table and columns the entity must map to. Second, the DAO read methods give them back,
 * compared with equals against the inserted entity or as getter values joined with '|'. Each test
 * closes its database at the end.
 */
package com.example.cache;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.example.cache.booking.ondemand.OnDemandFavoritesDao;
import com.example.cache.booking.ondemand.OnDemandFavoritesDatabase;
import com.example.cache.booking.ondemand.OnDemandFavoritesEntity;
import com.example.cache.challenge_history.HistoricChallengeEntity;
import com.example.cache.challenge_history.HistoricChallengesDatabase;
import com.example.cache.devices.DeviceEntity;
import com.example.cache.devices.DevicesDao;
import com.example.cache.devices.DevicesDatabase;
import com.example.cache.move_names.MoveNameDao;
import com.example.cache.move_names.MoveNameEntity;
import com.example.cache.move_names.MoveNamesDatabase;
import com.example.cache.questions.QuestionAnswerDatabase;
import com.example.cache.questions.QuestionAnswerEntity;
import com.example.cache.questions.QuestionAnswersDao;
import com.example.cache.search.RecentSearchEntity;
import com.example.cache.search.RecentSearchesDao;
import com.example.cache.search.SearchDatabase;
import com.example.cache.tags.DeleteEntity;
import com.example.cache.tags.TagEntity;
import com.example.cache.tags.TagsDao;
import com.example.cache.tags.TagsDatabase;
import com.example.cache.user_metrics.UserMetricEntity;
import com.example.cache.user_metrics.UserMetricHistoryEntity;
import com.example.cache.user_metrics.UserMetricTypeEntity;
import com.example.cache.user_metrics.UserMetricTypeUnitEntity;
import com.example.cache.user_metrics.UserMetricWithTypeHistory;
import com.example.cache.user_metrics.UserMetricsDao;
import com.example.cache.user_metrics.UserMetricsDatabase;
import com.example.cache.user_progress.UserProgressDatabase;
import com.example.cache.user_progress.UserProgressEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each com.example.cache database opens through its _Impl under the name its provider gives it,
 * stores a row under the table and column names of its entity, and gives it back through the DAO
 * methods that its cache calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheDatabasesTest {

    /** First column of the first row of plain SQL naming the entity's own table and columns. */
    private static String row(RoomDatabase db, String sql) {
        // Runs the SQL on the readable database behind Room's open helper, so it bypasses the DAO
        // entirely; try-with-resources closes the cursor even when an assertion later fails.
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            // The cursor is read at the first row without checking the result of moveToFirst, so
            // callers' SQL must return at least one row.
            cursor.moveToFirst();
            // Every query builds a single text column with SQLite's || operator, so numbers come
            // back as their text form (80 becomes "80"), and any NULL operand makes the whole
            // result NULL.
            return cursor.getString(0);
        }
    }

    @Test
    public void onDemandFavoritesKeepAFavoriteUntilItIsRemoved() {
        Context context = ApplicationProvider.getApplicationContext();
        OnDemandFavoritesDatabase db = Room.databaseBuilder(context, OnDemandFavoritesDatabase.class, "on_demand_favorites_db")
                .allowMainThreadQueries().build();
        OnDemandFavoritesDao dao = db.onDemandFavoritesDao();
        // A favorite is just a guid plus the JSON text kept for it.
        OnDemandFavoritesEntity favorite = new OnDemandFavoritesEntity("g1", "{\"name\":\"Spin\"}");
        dao.insert(favorite);

        // Proves the table is on_demand_favorites and that the columns are guid and json, holding
        // exactly the values passed to the constructor.
        assertEquals("g1|{\"name\":\"Spin\"}", row(db, "SELECT guid || '|' || json FROM on_demand_favorites"));
        assertTrue(dao.isFavorite("g1").blockingGet());
        assertEquals(favorite, dao.getFavorite("g1").blockingGet());
        // getOnDemandFavorites is a stream; blockingFirst takes its first emission, which is the
        // current list.
        assertEquals(singletonList(favorite), dao.getOnDemandFavorites().blockingFirst());
        assertEquals(singletonList("g1"), dao.getOnDemandFavoritesGuids().blockingGet());
        dao.delete("g1");
        // After delete, isFavorite answers false rather than failing, so a missing guid is
        // reported as not favourite.
        assertFalse(dao.isFavorite("g1").blockingGet());
        db.close();
    }

    @Test
    public void historicChallengesGiveBackTheStoredChallenge() {
        Context context = ApplicationProvider.getApplicationContext();
        // fallbackToDestructiveMigration lets Room drop and rebuild the tables when the stored
        // schema version does not match, instead of throwing.
        HistoricChallengesDatabase db = Room.databaseBuilder(context, HistoricChallengesDatabase.class, "hist_chal_db_token")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build();
        // Constructor arguments map in order onto the columns selected below, with the five
        // booleans last.
        db.historicChallengesDao().insert(singletonList(new HistoricChallengeEntity(
                "c1", "Plank", "Hold it", "1-7 May", 2021, 5, 1, 12, false, true, false, true, false)));

        // SQLite has no boolean type, so false, true, false, true, false are stored as 0|1|0|1|0.
        assertEquals("c1|Plank|Hold it|1-7 May|2021|5|1|12|0|1|0|1|0", row(db, "SELECT challenge_guid || '|' || name || '|' || message"
                + " || '|' || date_range || '|' || start_year || '|' || start_month || '|' || start_day || '|' || challengers"
                + " || '|' || zone_0 || '|' || zone_1 || '|' || zone_2 || '|' || zone_3 || '|' || zone_4 FROM challenges"));
        HistoricChallengeEntity challenge = db.historicChallengesDao().getChallenges().blockingGet().get(0);
        // Reading back restores real booleans, which Java string concatenation prints as false and
        // true.
        assertEquals("c1|Plank|Hold it|1-7 May|2021|5|1|12|false|true|false|true|false", challenge.getChalGuid() + "|" + challenge.getName()
                + "|" + challenge.getMessage() + "|" + challenge.getDateRange() + "|" + challenge.getStartYear() + "|" + challenge.getStartMonth() + "|" + challenge.getStartDay()
                + "|" + challenge.getChallengers() + "|" + challenge.getZone0() + "|" + challenge.getZone1() + "|" + challenge.getZone2() + "|" + challenge.getZone3() + "|" + challenge.getZone4());
        db.close();
    }

    @Test
    public void devicesKeepADeviceAndItsLastSeenBatteryAndFirmware() {
        Context context = ApplicationProvider.getApplicationContext();
        DevicesDatabase db = Room.databaseBuilder(context, DevicesDatabase.class, "devices").allowMainThreadQueries().build();
        DevicesDao dao = db.devicesDao();
        // Device 7 is created with null battery and firmware, since it has not been seen yet.
        DeviceEntity belt = new DeviceEntity(7, "MZ belt", "{}", "belt", "2021-05-01", null, null);
        // Clearing first makes the list reads below see only this one device.
        dao.clearDevices();
        dao.insert(singletonList(belt));

        assertEquals(belt, dao.getDeviceSingle(7).blockingGet());
        // This overload filters by device type, so passing "belt" returns the belt.
        assertEquals(singletonList(belt), dao.getDevices(singletonList("belt")).blockingGet());
        DeviceEntity seen = new DeviceEntity(7, "MZ belt", "{}", "belt", "2021-05-01", 80, "1.2");
        // Update matches on the primary key 7 and replaces the row, filling in battery 80 and
        // firmware "1.2".
        dao.update(seen);
        // If battery or firmware were still null, the || chain would make the whole result NULL
        // and the comparison would fail, so this also proves that the update landed.
        assertEquals("7|MZ belt|{}|belt|2021-05-01|80|1.2", row(db, "SELECT _id || '|' || name || '|' || config || '|' || type"
                + " || '|' || created || '|' || last_seen_battery || '|' || last_seen_firmware FROM devices"));
        assertEquals(seen, dao.getDevice(7));
        assertEquals(singletonList(seen), dao.getDevices().blockingFirst());
        // The same row is available three ways: as a plain read, as a stream, and as a plain list.
        assertEquals(singletonList(seen), dao.getDevicesList());
        db.close();
    }

    @Test
    public void moveNamesCountUsesOfAName() {
        Context context = ApplicationProvider.getApplicationContext();
        MoveNamesDatabase db = Room.databaseBuilder(context, MoveNamesDatabase.class, "move_names_db_token")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build();
        MoveNameDao dao = db.moveNamesDao();
        // Both names start with a count of 0, and Spin has no activity guid.
        dao.insert(asList(new MoveNameEntity("Run", 0, "a1"), new MoveNameEntity("Spin", 0, null)));
        // Increments by name, so Spin goes from 0 to 1.
        dao.incrementCount("Spin");

        // The WHERE clause is needed because row() reads only the first of the two rows.
        assertEquals("Run|0|a1", row(db, "SELECT move_name || '|' || count || '|' || activity_guid FROM move_names WHERE move_name = 'Run'"));
        assertEquals(1, dao.getCount("Spin"));
        // The test expects Spin, with count 1, at index 0, ahead of Run, with count 0.
        MoveNameEntity first = dao.getMoveNamesSingle().blockingGet().get(0);
        // A null activity guid prints as "null" in Java concatenation.
        assertEquals("Spin|1|null", first.getMoveName() + "|" + first.getCount() + "|" + first.getActivityGuid());
        assertEquals("a1", dao.getMoveNamesSingle().blockingGet().get(1).getActivityGuid());
        db.close();
    }

    @Test
    public void moveNameRenamedForItsActivityReplacesTheOldName() {
        Context context = ApplicationProvider.getApplicationContext();
        MoveNamesDatabase db = Room.databaseBuilder(context, MoveNamesDatabase.class, "move_names_db_renamed")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build();
        MoveNameDao dao = db.moveNamesDao();
        // Both inserts carry the same activity guid k1 under different names.
        dao.insertAndUpdate(singletonList(new MoveNameEntity("Kayak", 0, "k1")));
        dao.insertAndUpdate(singletonList(new MoveNameEntity("Sea kayak", 0, "k1")));

        // group_concat joins every row with commas, so a single "Sea kayak|k1" with no comma shows
        // that the old name Kayak was replaced rather than kept alongside.
        assertEquals("Sea kayak|k1", row(db, "SELECT group_concat(move_name || '|' || activity_guid) FROM move_names"));
        db.close();
    }

    @Test
    public void questionAnswersKeepAnAnswerUntilItsQuestionIsRemoved() {
        Context context = ApplicationProvider.getApplicationContext();
        QuestionAnswerDatabase db = Room.databaseBuilder(context, QuestionAnswerDatabase.class, "question_answer_db_token")
                .allowMainThreadQueries().build();
        QuestionAnswersDao dao = db.questionAnswerDao();
        dao.insert(new QuestionAnswerEntity("q1", 4));

        // Proves the table is answers, with question_guid and answer columns.
        assertEquals("q1|4", row(db, "SELECT question_guid || '|' || answer FROM answers"));
        QuestionAnswerEntity answer = dao.getQuestionAnswers().get(0);
        assertEquals("q1|4", answer.getQuestionGuid() + "|" + answer.getAnswer());
        // Deletes by question guid; the plain read that follows returns an empty list rather than
        // null.
        dao.delete("q1");
        assertEquals(emptyList(), dao.getQuestionAnswers());
        db.close();
    }

    @Test
    public void recentSearchesKeepASearchUntilItIsDeleted() {
        Context context = ApplicationProvider.getApplicationContext();
        SearchDatabase db = Room.databaseBuilder(context, SearchDatabase.class, "search_db_user")
                .allowMainThreadQueries().build();
        RecentSearchesDao dao = db.recentSearchesDao();
        RecentSearchEntity search = new RecentSearchEntity("Anna", 2, 1620000000, "u1");
        // Insert is a deferred Rx call; blockingAwait makes the write finish before the raw SQL
        // reads the table.
        dao.insert(search).blockingAwait();

        assertEquals("Anna|2|1620000000|u1", row(db, "SELECT search_term || '|' || type || '|' || timestamp || '|' || guid FROM recent_searches"));
        assertEquals(singletonList(search), dao.getRecentSearches().blockingGet());
        // Delete is keyed by the term, the type and the user guid together.
        dao.delete("Anna", 2, "u1");
        assertEquals(emptyList(), dao.getRecentSearches().blockingGet());
        db.close();
    }

    @Test
    public void tagsKeepATagWithItsMembersAndRecordItsDeletion() {
        Context context = ApplicationProvider.getApplicationContext();
        TagsDatabase db = Room.databaseBuilder(context, TagsDatabase.class, "tags_db_token").allowMainThreadQueries().build();
        TagsDao tags = db.tagsDao();
        // Arguments are guid, name, colour index, edited timestamp, creation timestamp and
        // members, in the column order selected below.
        tags.insert(new TagEntity("t1", "Gym", 3, 0, 0, asList("u1", "u2")));
        // The update changes the name, the colour, the members and the edited timestamp (set to
        // 50), and leaves the creation timestamp at 0.
        tags.update("t1", "Club", 4, asList("u1", "u3"), 50);
        tags.insert(new TagEntity("t2", "Solo", 1, 0, 0, emptyList())); // a tag kept with no members
        // An empty member list comes back as an empty list, not null.
        assertEquals(emptyList(), tags.getTag("t2").blockingGet().getMembers());
        // Removing t2 leaves t1 as the only row for the raw read and for the getTags list.
        tags.delete("t2");

        TagEntity edited = new TagEntity("t1", "Club", 4, 50, 0, asList("u1", "u3"));
        // The member list is stored in one text column, as "u1,u3".
        assertEquals("t1|Club|4|50|0|u1,u3", row(db, "SELECT tag_guid || '|' || tag_name || '|' || color_index || '|' || edited_timestamp"
                + " || '|' || creation_timestamp || '|' || members FROM tags"));
        assertEquals(edited, tags.getTag("t1").blockingGet());
        assertEquals(singletonList(edited), tags.getTags().blockingGet());

        // Deletions are recorded through a second DAO, into a deletes table of their own.
        db.deletesDao().insert(new DeleteEntity("t1", 99));
        // Deleting the tag does not remove its deletion record: the deletes row t1|99 is still
        // read afterwards.
        tags.delete("t1");
        assertEquals("t1|99", row(db, "SELECT tag_guid || '|' || timestamp FROM deletes"));
        assertEquals("t1", db.deletesDao().getDeletes().blockingGet().get(0).getTagGuid());
        assertEquals(emptyList(), tags.getTags().blockingGet());
        db.close();
    }

    @Test
    public void userMetricsComeBackWithTheirTypeUnitsAndHistory() {
        Context context = ApplicationProvider.getApplicationContext();
        UserMetricsDatabase db = Room.databaseBuilder(context, UserMetricsDatabase.class, "user_metrics_db_token")
                .allowMainThreadQueries().build();
        UserMetricsDao dao = db.userMetricsDao();
        // The type, the unit and the metric all carry 1 as the value that links them.
        UserMetricTypeEntity weight = new UserMetricTypeEntity(1, "Weight");
        UserMetricTypeUnitEntity kg = new UserMetricTypeUnitEntity(1, "kg", 0);
        UserMetricEntity metric = new UserMetricEntity(1, "72.5", 1);
        dao.insertTypes(singletonList(weight));
        dao.insertUnits(singletonList(kg));
        dao.insertMetrics(singletonList(metric));
        dao.insertHistory(singletonList(new UserMetricHistoryEntity(1, 71.5f, "2021-05-01", 0)));

        // The joins show how rows relate: metric.value matches type.value, unit.key matches
        // type.value, and history.key matches metric.key.
        assertEquals("1|72.5|Weight|kg|71.5|2021-05-01", row(db, "SELECT m.key || '|' || m.metric || '|' || t.name || '|' || u.unit"
                + " || '|' || h.value || '|' || h.date FROM UserMetricEntity m JOIN UserMetricTypeEntity t ON t.value = m.value"
                + " JOIN UserMetricTypeUnitEntity u ON u.key = t.value JOIN UserMetricHistoryEntity h ON h.key = m.key"));
        // getTypes returns each type together with its units.
        assertEquals(weight, dao.getTypes().get(0).getType());
        assertEquals("kg", dao.getTypes().get(0).getUnits().get(0).getUnit());
        // getUserMetrics assembles each metric with its type, units and history in one read.
        UserMetricWithTypeHistory read = dao.getUserMetrics().blockingGet().get(0);
        assertEquals(metric, read.getUserMetric());
        assertEquals(weight, read.getType());
        assertEquals("kg", read.getUnits().get(0).getUnit());
        // The history row's fourth value, inserted as 0, comes back as 1, so it is assigned on
        // insert.
        assertEquals(new UserMetricHistoryEntity(1, 71.5f, "2021-05-01", 1), read.getHistory().get(0));
        db.close();
    }

    @Test
    public void userProgressGivesBackAUsersMonthlyMeps() {
        Context context = ApplicationProvider.getApplicationContext();
        UserProgressDatabase db = Room.databaseBuilder(context, UserProgressDatabase.class, "progress_db")
                .allowMainThreadQueries().build();
        // Arguments are the user guid, the monthly MEPs (1200) and the download timestamp.
        db.userProgressDao().insert(new UserProgressEntity("u1", 1200, 1620000000));

        assertEquals("u1|1200|1620000000", row(db, "SELECT user_guid || '|' || monthly_meps || '|' || downloaded_timestamp FROM progress"));
        UserProgressEntity progress = db.userProgressDao().getUserProgressSingle("u1").blockingGet();
        // getTimestamp reads the downloaded_timestamp column.
        assertEquals("u1|1200|1620000000", progress.getUserGuid() + "|" + progress.getMonthlyMeps() + "|" + progress.getTimestamp());
        db.close();
    }
}
