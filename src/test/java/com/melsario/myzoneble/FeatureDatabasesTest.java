/*
 * Builds each feature's Room database by its file name, writes entities through its DAO, then
 * checks every row twice. Raw SQL through row() names the table and columns directly, and DAO
 * queries read the entities back. Each test opens its own database and closes it at the end. Most
 * tests allow main-thread queries; the credentials test instead runs its Rx calls on
 * Schedulers.io() and blocks on them. The SQL joins columns with '|' so one string compare covers
 * a whole row. Booleans therefore show as 1 or 0 in SQL but as true or false through getters.
 */
package com.melsario.myzoneble;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDao;
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDatabase;
import com.melsario.myzoneble.features.abcfinancial_integration.database.AccessToken;
import com.melsario.myzoneble.features.abcfinancial_integration.database.MemberDetails;
import com.melsario.myzoneble.features.abcfinancial_integration.database.MemberInfo;
import com.melsario.myzoneble.features.booking.room.dao.BookingCheckedInClassMemberDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingDatabase;
import com.melsario.myzoneble.features.booking.room.models.BookingCheckedInClassMember;
import com.melsario.myzoneble.features.booking.userclasses.UserClassDao;
import com.melsario.myzoneble.features.booking.userclasses.UserClassEntity;
import com.melsario.myzoneble.features.booking.userclasses.UserClassesDatabase;
import com.melsario.myzoneble.features.inbox.cache.Details;
import com.melsario.myzoneble.features.inbox.cache.InboxDao;
import com.melsario.myzoneble.features.inbox.cache.InboxDatabase;
import com.melsario.myzoneble.features.inbox.cache.InboxNotificationEntity;
import com.melsario.myzoneble.features.inbox.cache.Move;
import com.melsario.myzoneble.features.inbox.database.PushNotificationDao;
import com.melsario.myzoneble.features.inbox.database.PushNotificationsDatabase;
import com.melsario.myzoneble.features.inbox.database.entities.DetailsEntity;
import com.melsario.myzoneble.features.inbox.database.entities.PushNotificationEntity;
import com.melsario.myzoneble.features.live_board.LiveBoardDao;
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase;
import com.melsario.myzoneble.features.live_board.data.LiveClass;
import com.melsario.myzoneble.features.main_feed.db.DateRange;
import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot;
import com.melsario.myzoneble.features.main_feed.db.FeedMove;
import com.melsario.myzoneble.features.main_feed.db.MainFeedDao;
import com.melsario.myzoneble.features.main_feed.db.MainFeedDatabase;
import com.melsario.myzoneble.features.main_feed.db.NewConnectionsEntity;
import com.melsario.myzoneble.features.mz_motion.db.Motion;
import com.melsario.myzoneble.features.mz_motion.db.MzMotionDao;
import com.melsario.myzoneble.features.mz_motion.db.MzMotionDatabase;
import com.melsario.myzoneble.features.optical_session_uploader.OpticalSession;
import com.melsario.myzoneble.features.optical_session_uploader.OpticalSessionDao;
import com.melsario.myzoneble.features.optical_session_uploader.OpticalSessionDatabase;
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity;
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyCredentials;
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyDatabase;
import com.melsario.myzoneble.offline_requests.db.OfflineRequest;
import com.melsario.myzoneble.offline_requests.db.OfflineRequestsDao;
import com.melsario.myzoneble.offline_requests.db.OfflineRequestsDatabase;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's feature and offline-request databases open through their _Impl under the names their
 * modules give them, store rows under their entities' table and column names and give them back
 * through the DAO calls of the features that use them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureDatabasesTest {

    /** First column of the first row of plain SQL naming the entity's own table and columns. */
    private static String row(RoomDatabase db, String sql) {
        // try-with-resources closes the cursor even when an assertion fails.
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            // The result of moveToFirst is not checked: an empty result makes getString fail, and
            // the test fails with it.
            cursor.moveToFirst();
            // Every query given here concatenates columns with '||', so column 0 is already one
            // text value.
            return cursor.getString(0);
        }
    }

    @Test
    public void bookingRemembersACheckedInMemberUntilCheckedOut() {
        Context context = ApplicationProvider.getApplicationContext();
        // fallbackToDestructiveMigration drops and recreates the tables when the stored schema
        // version differs, instead of failing on open.
        BookingDatabase db = Room.databaseBuilder(context, BookingDatabase.class, "booking_database")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        BookingCheckedInClassMemberDao dao = db.checkedInClassMemberDao();
        BookingCheckedInClassMember member = new BookingCheckedInClassMember("tok", "class-1", "m1");
        dao.insert(member);

        assertEquals("tok|class-1|m1", row(db, "SELECT token || '|' || unique_class_identifier || '|' || member_guid"
                + " FROM fv_booking_checked_in_class_members"));
        assertEquals(member, dao.get("tok", "class-1", "m1"));
        // Deleting an entity that differs only in class id removes nothing. The row is therefore
        // matched on the class id too, not just on token and member.
        dao.delete(new BookingCheckedInClassMember("tok", "class-2", "m1")); // checked out of another class
        assertEquals(member, dao.get("tok", "class-1", "m1"));
        dao.delete(member);
        assertNull(dao.get("tok", "class-1", "m1"));
        db.close();
    }

    @Test
    public void userClassesKeepAClassUntilItEndsBeforeTheCutoff() {
        Context context = ApplicationProvider.getApplicationContext();
        UserClassesDatabase db = Room.databaseBuilder(context, UserClassesDatabase.class, "user_classes")
                .allowMainThreadQueries().build();
        UserClassDao dao = db.userClassesDao();
        // The class runs from 1000 to 1300, which the two deletes below bracket.
        UserClassEntity userClass = new UserClassEntity("ci1", "s1", 1000, 1300, "u1", "zm1");
        dao.insert(userClass);

        assertEquals("ci1|s1|1000|1300|u1|zm1", row(db, "SELECT class_instance_guid || '|' || sched_guid || '|' || start_timestamp"
                + " || '|' || end_timestamp || '|' || user_guid || '|' || zmGuid FROM user_classes"));
        assertEquals(userClass, dao.getUserClass("ci1"));
        // The class ends at 1300, after the 1200 cutoff, so it survives.
        dao.delete(1200);
        assertEquals(singletonList(userClass), dao.getUserClasses());
        // At a 2000 cutoff the class has ended earlier, so it is removed.
        dao.delete(2000);
        assertEquals(emptyList(), dao.getUserClasses());
        db.close();
    }

    @Test
    public void liveBoardKeepsABookedLiveClassUntilItsBookingIsCancelled() {
        Context context = ApplicationProvider.getApplicationContext();
        LiveBoardDatabase db = Room.databaseBuilder(context, LiveBoardDatabase.class, "live_class")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        LiveBoardDao dao = db.liveBoardDao();
        // The seventh constructor argument is stored in live_class_links and the eighth in the
        // column read by getVimeoUrl. live_class_left gets 1 without a constructor argument.
        dao.insert(new LiveClass(42, "tok", "b1", "HIIT", 1800000, 1620000000000L, "https://zoom.us/j/1", "https://vimeo.com/2"));

        assertEquals("42|tok|b1|HIIT|1800000|1620000000000|https://vimeo.com/2|1|https://zoom.us/j/1", row(db,
                "SELECT live_class_id || '|' || live_class_token || '|' || live_class_booking_guid || '|' || live_class_name"
                + " || '|' || live_class_duration || '|' || live_class_start || '|' || live_class_vimeo_url || '|' || live_class_left"
                + " || '|' || live_class_links FROM live_class"));
        LiveClass liveClass = dao.getAll().get(0);
        assertEquals("42|tok|b1|HIIT|1800000|1620000000000|https://vimeo.com/2|true|https://zoom.us/j/1", liveClass.getId() + "|" + liveClass.getToken()
                + "|" + liveClass.getBookingGuid() + "|" + liveClass.getName() + "|" + liveClass.getDuration() + "|" + liveClass.getStart() + "|" + liveClass.getVimeoUrl()
                + "|" + liveClass.getLeft() + "|" + liveClass.get_links());
        // blockingFirst takes the first list the observable emits, which already holds the
        // inserted class.
        assertEquals(1, dao.observable().blockingFirst().size());
        // The row is removed by token and booking guid, not by passing the entity.
        dao.delete("tok", "b1");
        assertEquals(emptyList(), dao.getAll());
        db.close();
    }

    @Test
    public void opticalSessionsKeepEachBeltsSessionUntilDeleted() {
        Context context = ApplicationProvider.getApplicationContext();
        OpticalSessionDatabase db = Room.databaseBuilder(context, OpticalSessionDatabase.class, "optical_session_database")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        OpticalSessionDao dao = db.opticalSessionDao();
        OpticalSession belt5 = new OpticalSession(5, 0, 60000);
        OpticalSession belt6 = new OpticalSession(6, 9000000, 9600000);
        dao.insert(asList(belt5, belt6));

        // ORDER BY belt_number makes the first row read belt 5.
        assertEquals("5|0|60000", row(db, "SELECT belt_number || '|' || start_millis || '|' || end_millis FROM optical_sessions"
                + " ORDER BY belt_number"));
        // dao.get returns both sessions in belt order.
        assertEquals(asList(belt5, belt6), dao.get());
        dao.delete(belt5);
        assertEquals(singletonList(belt6), dao.get());
        // deleteAll takes a list, here the one remaining session.
        dao.deleteAll(singletonList(belt6));
        assertEquals(emptyList(), dao.get());
        db.close();
    }

    @Test
    public void spotifyGivesBackAUsersCredentials() {
        Context context = ApplicationProvider.getApplicationContext();
        // No allowMainThreadQueries here, so each DAO call below is subscribed on Schedulers.io()
        // and blocked on. row() reads through the open helper rather than a DAO.
        SpotifyDatabase db = Room.databaseBuilder(context, SpotifyDatabase.class, "spotify_info")
                .fallbackToDestructiveMigration().build();
        SpotifyCredentials credentials = new SpotifyCredentials("tok", 3600, "spotify-token");
        // blockingAwait returns only once the insert has completed, so the raw read that follows
        // sees the row.
        db.dao().insertCredentials(credentials).subscribeOn(Schedulers.io()).blockingAwait();

        assertEquals("tok|3600|spotify-token", row(db, "SELECT credentials_myzone_token || '|' || credentials_expiry || '|' || credentials_token"
                + " FROM credentials"));
        assertEquals(credentials, db.dao().credentialsForUser("tok").subscribeOn(Schedulers.io()).blockingGet());
        db.close();
    }

    @Test
    public void offlineRequestsComeBackOldestFirstUntilDeleted() {
        Context context = ApplicationProvider.getApplicationContext();
        OfflineRequestsDatabase db = Room.databaseBuilder(context, OfflineRequestsDatabase.class, "offline_requests_db")
                .allowMainThreadQueries().build();
        OfflineRequestsDao dao = db.offlineRequestsDao();
        dao.insert(new OfflineRequest(1, "http://127.0.0.1/moves", "{\"a\":1}"));
        dao.insert(new OfflineRequest(2, "http://127.0.0.1/chats", null));

        // The second request's body is null, and '||' with NULL yields NULL for the whole row.
        // ORDER BY uid therefore reads the first request.
        assertEquals("1|1|http://127.0.0.1/moves|{\"a\":1}", row(db, "SELECT uid || '|' || type || '|' || url || '|' || body"
                + " FROM offline_requests ORDER BY uid"));
        // The request with uid 1 comes out first.
        OfflineRequest first = dao.getNextOfflineRequest();
        assertEquals("1|1|http://127.0.0.1/moves|{\"a\":1}", first.getUid() + "|" + first.getType() + "|" + first.getUrl() + "|" + first.getBody());
        dao.delete(first);
        // With the first deleted, the next call yields uid 2. Its null body prints as "null"
        // through string concatenation.
        OfflineRequest second = dao.getNextOfflineRequest();
        assertEquals("2|2|http://127.0.0.1/chats|null", second.getUid() + "|" + second.getType() + "|" + second.getUrl() + "|" + second.getBody());
        db.close();
    }

    @Test
    public void abcFinancialGivesBackAMembersTokenInfoAndBarcode() {
        Context context = ApplicationProvider.getApplicationContext();
        ABCFinancialDatabase db = Room.databaseBuilder(context, ABCFinancialDatabase.class, "abcfinancial-database")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        ABCFinancialDao dao = db.getABCFinancialDao();
        // All three entities are keyed by the same app token "tok", which is also the argument of
        // each getter below.
        AccessToken token = new AccessToken("tok", "abc-token", "abc-refresh", 3600);
        MemberInfo info = new MemberInfo("tok", "club-9", "member-7");
        MemberDetails details = new MemberDetails("tok", "0042");
        dao.insertAccessToken(token);
        dao.insertMemberInfo(info);
        dao.insertMemberDetails(details);

        // Each entity has its own table, and each table holds myzone_token.
        assertEquals("tok|abc-token|abc-refresh|3600", row(db, "SELECT myzone_token || '|' || token || '|' || refresh_token || '|' || expiry FROM access_token"));
        assertEquals("tok|club-9|member-7", row(db, "SELECT myzone_token || '|' || club_number || '|' || member_id FROM member_info"));
        assertEquals("tok|0042", row(db, "SELECT myzone_token || '|' || barcode FROM member_details"));
        assertEquals(token, dao.getAccessToken("tok"));
        assertEquals(info, dao.getMemberInfo("tok"));
        assertEquals(details, dao.getMemberDetails("tok"));
        db.close();
    }

    @Test
    public void mainFeedGivesBackAMoveWithItsDateRangeLikesFoodShotAndNewConnection() {
        Context context = ApplicationProvider.getApplicationContext();
        MainFeedDatabase db = Room.databaseBuilder(context, MainFeedDatabase.class, "main_feed_db_u1")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build();
        MainFeedDao feed = db.mainFeedDao();
        // The trailing numbers 1 to 6 end with 6 in zone_5_mins. 1620028800 is start, 1620030000
        // is updated, and true is this_user_guid, stored as 1.
        FeedMove move = new FeedMove("m1", "u1", "Anna", "2021-05-03 08:00", "Run", 3, "http://127.0.0.1/m1.png", "par",
                80, 1800, 300, 250, 1, 2, 3, 4, 5, 6, 1620028800, 1620030000, true, "HIIT");
        feed.insert(move);
        feed.insertNewDateRange(new DateRange(1620000000, 1620100000, "show-all"));
        feed.insertFoodShots(singletonList(new FeedFoodShot(1620028800, "u1", "Anna", "3", true, "f1", 1620028900,
                "2021-05-03 08:01", "http://127.0.0.1/f1.png", "Lunch", 2, 1, true)));
        LikesAndCommentsEntity likes = new LikesAndCommentsEntity("m1", 2, true, 1, 0);
        db.likesAndCommentsDao().insert(likes);
        db.newConnectionsDao().insert(new NewConnectionsEntity("u2", false));

        assertEquals("m1|u1|3|par|6|1620028800|1620030000|1|HIIT", row(db, "SELECT move_guid || '|' || user_guid || '|' || rank_months"
                + " || '|' || encoded_image_par || '|' || zone_5_mins || '|' || start || '|' || updated || '|' || this_user_guid"
                + " || '|' || class_name FROM moves"));
        assertEquals(move, feed.getMyMostRecentMove("u1").blockingGet());
        // Called with the later value first. Both values equal the move's own start and updated
        // times, and the move is still returned.
        assertEquals(singletonList(move), feed.getAllResultsInBetweenInclusive(1620030000, 1620028800).blockingGet());
        // The date range's id was assigned on insert and is 1 for the first row.
        assertEquals("1|1620000000|1620100000|show-all", row(db, "SELECT id || '|' || start_date || '|' || end_date || '|' || tag FROM date_ranges"));
        DateRange range = feed.getMostRecentDateRangeForTag("show-all").blockingGet();
        assertEquals("1|1620000000|1620100000|show-all", range.getId() + "|" + range.getStart() + "|" + range.getEnd() + "|" + range.getTag());
        // The seventh constructor argument, 1620028900, is food_date; the fifth, true, is
        // this_user_guid. Comments and you_like come from the last three arguments, stored as 1
        // and 1.
        assertEquals("f1|1620028800|1620028900|1|http://127.0.0.1/f1.png|1|1", row(db, "SELECT food_guid || '|' || timestamp || '|' || food_date"
                + " || '|' || this_user_guid || '|' || move_image_url || '|' || comments || '|' || you_like FROM food_shots"));
        FeedFoodShot shot = feed.getFoodShotsAll().get(0);
        assertEquals("f1|1620028800|1620028900|true|http://127.0.0.1/f1.png|Lunch|2|1|true", shot.getFoodGuid() + "|" + shot.getTimestamp()
                + "|" + shot.getFoodDate() + "|" + shot.getThisUserMove() + "|" + shot.getFoodImageUrl() + "|" + shot.getTitle()
                + "|" + shot.getLikes() + "|" + shot.getComments() + "|" + shot.getYouLike());
        // The constructor's 2, true and 1 are like_count, you_like and comments_count; its last
        // argument is not selected here.
        assertEquals("m1|2|1|1", row(db, "SELECT move_guid || '|' || like_count || '|' || you_like || '|' || comments_count FROM likes_and_comments"));
        assertEquals(likes, db.likesAndCommentsDao().getLikesAndComments("m1").blockingGet());
        // pending false is stored as 0.
        assertEquals("u2|0", row(db, "SELECT user_guid || '|' || pending FROM new_connections"));
        assertEquals("u2", db.newConnectionsDao().newConnections().blockingGet().get(0).getUserGuid());
        db.close();
    }

    @Test
    public void mzMotionCountsADaysMotionByHour() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        MzMotionDatabase db = Room.databaseBuilder(context, MzMotionDatabase.class, "mz_motion").allowMainThreadQueries().build();
        MzMotionDao dao = db.mzMotionDao();
        // Before any insert, the day lookup returns null rather than an empty Motion.
        assertNull(dao.getMotionForDay("u1", 2021, 5, 3));
        // After the guid and date come last_hour 8 and last_minute 30, then 24 hourly counts from
        // 100 to 330 in steps of 10.
        dao.insert(new Motion("u1", 2021, 5, 3, 8, 30, 100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 200, 210,
                220, 230, 240, 250, 260, 270, 280, 290, 300, 310, 320, 330));
        Motion day = dao.getMotionForDay("u1", 2021, 5, 3);
        // The change is only in memory until the update on the next line writes the row back.
        day.incrementHour(0);
        dao.update(day);

        // uid 1 is the id assigned to the first inserted row.
        assertEquals("1|u1|2021|5|3|8|30", row(db, "SELECT uid || '|' || guid || '|' || date_year || '|' || date_month || '|' || date_day"
                + " || '|' || last_hour || '|' || last_minute FROM my_motion"));
        Motion read = dao.getMotionForMonth("u1", 2021, 5).get(0);
        assertEquals("1|u1|2021|5|3|8|30", read.getUid() + "|" + read.getGuid() + "|" + read.getDateYear() + "|" + read.getDateMonth()
                + "|" + read.getDateDay() + "|" + read.getLastHour() + "|" + read.getLastMinute());
        for (int hour = 0; hour < 24; hour++) {
            // Hour 0 is 101 after the increment. Every other hour is 100 + 10 × hour; for example,
            // hour 23 is 330.
            int expected = hour == 0 ? 101 : 100 + 10 * hour;
            assertEquals(String.valueOf(expected), row(db, "SELECT hour_" + hour + " FROM my_motion"));
            // Each hour is read through its getHourN getter by reflection, so all 24 columns and
            // getters are covered.
            assertEquals(expected, Motion.class.getMethod("getHour" + hour).invoke(read));
        }
        // 1 means the month has stored motion for this user.
        assertEquals(1, dao.isMonthAvailable("u1", 2021, 5));
        assertEquals(1, dao.getMotionForYear("u1", 2021).size());
        assertEquals(singletonList(2021), dao.getDistinctYears("u1"));
        db.close();
    }

    @Test
    public void inboxGivesBackNotificationsByKindUntilDeleted() {
        Context context = ApplicationProvider.getApplicationContext();
        InboxDatabase db = Room.databaseBuilder(context, InboxDatabase.class, "inbox_db_u1")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build();
        InboxDao dao = db.inboxDao();
        // The message has typeVal 1 and no embedded details.
        InboxNotificationEntity message = new InboxNotificationEntity("n1", 1, 100, 1, 1, "img", null, null, null, null, "Hi",
                "g1", "Team", null, null, null, "Anna", null, null, "1", null, null, null, null);
        // The like has typeVal 4, moveGUID m1, and an embedded Details and Move, whose fields
        // become columns of inbox_items.
        InboxNotificationEntity like = new InboxNotificationEntity("n2", 4, 200, 2, 1, null, null, null, 3, null, null,
                null, null, null, null, "m1", "Ben", "HIIT", "Club", "4", true, 1620000000L,
                new Details("c1", "Plank", "Hold", "1", "2", 5, "0", "11000", "Ben", "Club", "u2", "Core", "time"), new Move("Run", 200));
        dao.insertNew(asList(message, like));

        // The embedded Details give title, zones and uGUID, and the embedded Move gives name and
        // date, all on the same row.
        assertEquals("n2|4|200|4|m1|1|1620000000|Plank|11000|u2|Run|200", row(db, "SELECT GUID || '|' || typeVal || '|' || dateTimeUTC"
                + " || '|' || Status || '|' || moveGUID || '|' || autoAccept || '|' || class_start || '|' || title || '|' || zones"
                + " || '|' || uGUID || '|' || name || '|' || date FROM inbox_items WHERE GUID = 'n2'"));
        // Only the type-1 message comes back; the type-4 like is left out.
        assertEquals(singletonList(message), dao.getNonResponseNotifications(20).blockingGet());
        // Move-like notifications are looked up by move guid, and the deletion below uses the same
        // key.
        assertEquals(like, dao.getMoveLikeNotification("m1"));
        dao.deleteMoveLikeNotification("m1");
        assertNull(dao.getMoveLikeNotification("m1"));
        db.close();
    }

    @Test
    public void pushNotificationsKeepANotificationUntilDeleted() {
        Context context = ApplicationProvider.getApplicationContext();
        PushNotificationsDatabase db = Room.databaseBuilder(context, PushNotificationsDatabase.class, "notifications-database")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        PushNotificationDao dao = db.pushNotificationDao();
        PushNotificationEntity push = new PushNotificationEntity();
        push.setGUID("p1");
        push.setDateTime("2021-05-03 08:00:00");
        push.setStatus("4");
        push.setTypeVal(4);
        push.setUName("Ben");
        push.setDetails(new DetailsEntity("0", "2", "time", "c1", "Hold", "1", "Core", 5, "Plank", "u2", "Ben", "11000", "Club"));
        dao.insert(push);

        // show_offline is 1 although it was never set. Details columns carry a details_ prefix,
        // except facility.
        assertEquals("p1|2021-05-03 08:00:00|4|4|Ben|1|c1|Plank|u2|11000|Club", row(db, "SELECT guid || '|' || dateTime || '|' || status"
                + " || '|' || typeVal || '|' || uName || '|' || show_offline || '|' || details_guid || '|' || details_title"
                + " || '|' || details_uguid || '|' || details_zones || '|' || facility FROM PushNotifications"));
        // The lookup needs both the guid and the exact dateTime string that was stored.
        PushNotificationEntity read = dao.getMatchingPushNotification("p1", "2021-05-03 08:00:00");
        assertEquals("p1|4|4|Ben|true", read.getGUID() + "|" + read.getStatus() + "|" + read.getTypeVal() + "|" + read.getUName()
                + "|" + read.getShowOffline());
        assertEquals(push.getDetails(), read.getDetails());
        // With status "4", the notification counts as non-pending and is returned here.
        assertEquals(1, dao.getNonPendingToDisplay().blockingGet().size());
        // Deletes by guid, after which the non-pending list is empty.
        dao.delete("p1");
        assertEquals(emptyList(), dao.getNonPendingToDisplay().blockingGet());
        db.close();
    }
}
