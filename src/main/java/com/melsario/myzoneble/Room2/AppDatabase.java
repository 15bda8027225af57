/*
 * Declares the Room database that holds the tables of the listed entity classes and hands out one
 * DAO for each group of tables. Callers reach it through the static INSTANCE, either directly or
 * through getAppDatabase() or AppDatabaseProvider.getDb(). The SQL of every DAO runs against that
 * single database object. Room supplies the concrete subclass and the bodies of the abstract DAO
 * getters.
 */
package com.melsario.myzoneble.Room2;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Room.Logs;
import com.melsario.myzoneble.Room.LogsDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingCurrentWeekDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityCurrentWeekSchedule;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityMyBookings;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityNextWeekSchedule;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityPastClass;
import com.melsario.myzoneble.features.booking.room.dao.BookingEntitySiteConfiguration;
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingMyBookingsDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingNextWeekDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingPastClassesDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao;
import com.melsario.myzoneble.features.repositories.move_chart_repository.database.MoveChartDao;
import com.melsario.myzoneble.features.repositories.move_chart_repository.database.MoveChartEntity;

/**
 * The app's main Room database (schema version 25, built by the checked-in AppDatabase_Impl).
 * INSTANCE is built when the class is first used; queries may run on the main thread. The
 * access_token table that AppDatabase_Impl also creates belongs to the ABC Financial integration's
 * AccessToken entity, which is not listed here.
 */
@Database(entities = {Tutorial.class, TutorialMessage.class, Logs.class, OfflineRequest.class,
        FavouriteZoneMatchClasses.class, ZoneMatchAttempt.class, ZoneMatchRating.class,
        FitnessTestScore.class, OfflineCache.class, BookingEntitySiteConfiguration.class,
        BookingEntityCurrentWeekSchedule.class, BookingEntityNextWeekSchedule.class,
        BookingEntityMyBookings.class, BookingEntityFavourite.class, BookingEntityPastClass.class,
        MoveChartEntity.class}, version = 25, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Class initialization runs once per JVM and is thread-safe, so all callers share this one
    // object. MZApplication.getContext() must already return a usable context the first time any
    // code touches AppDatabase. The builder adds no migrations, so raising the version without
    // adding one makes Room fail when it opens a file written at an older version.
    public static final AppDatabase INSTANCE = Room.databaseBuilder(MZApplication.getContext(), AppDatabase.class, "app-database")
            .allowMainThreadQueries()
            .build();

    // Returns the same object as AppDatabaseProvider.getDb(); both just read INSTANCE.
    public static AppDatabase getAppDatabase() {
        return INSTANCE;
    }

    // Each DAO returned by these getters is built on this database, so all of them share its
    // transactions and invalidation tracker. A write made through one DAO therefore wakes the
    // LiveData queries of another.
    public abstract LogsDao logsDao();

    public abstract BookingPastClassesDao getBookingPastClassesDao();

    public abstract BookingFavouritesDao getBookingFavouritesDao();

    public abstract BookingCurrentWeekDao getBookingCurrentWeekDao();

    public abstract BookingNextWeekDao getBookingNextWeekDao();

    public abstract BookingSiteConfigurationDao getBookingSiteConfigurationDao();

    public abstract FavouriteZoneMatchClassesDao getFavouritesZoneMatchDao();

    public abstract BookingMyBookingsDao getMyBookingDao();

    public abstract OfflineCacheDao getOfflineCacheDao();

    public abstract OfflineRequestsDao getOfflineRequestsDao();

    public abstract TutorialDao getTutorialDao();

    public abstract TutorialMessageDao getTutorialMessageDao();

    public abstract ZoneMatchAttemptsDao getZoneMatchAttemptsDao();

    public abstract ZoneMatchRatingDao getZoneMatchRatingDao();

    public abstract MoveChartDao getMoveChartDao();
}
