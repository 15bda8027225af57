/*
 * Exposes the booking DAOs held by AppDatabase as BookingScope bindings, so booking operators and
 * live data can inject a single DAO without depending on the whole database. Each provider only
 * reads a property of the injected AppDatabase, which is bound outside this module.
 */
package com.melsario.myzoneble.dagger.modules.booking

import com.melsario.myzoneble.Room2.AppDatabase
import com.melsario.myzoneble.dagger.scopes.BookingScope
import com.melsario.myzoneble.features.booking.room.dao.BookingCurrentWeekDao
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao
import com.melsario.myzoneble.features.booking.room.dao.BookingMyBookingsDao
import com.melsario.myzoneble.features.booking.room.dao.BookingNextWeekDao
import com.melsario.myzoneble.features.booking.room.dao.BookingPastClassesDao
import dagger.Module
import dagger.Provides

@Module
class BookingDaoModule {

    @BookingScope
    @Provides
    fun provideNextWeekDao(db: AppDatabase) : BookingNextWeekDao {
        return db.bookingNextWeekDao
    }

    @BookingScope
    @Provides
    fun provideCurrentWeekDao(db: AppDatabase) : BookingCurrentWeekDao {
        return db.bookingCurrentWeekDao
    }

    @BookingScope
    @Provides
    fun provideMyBookingsDao(db: AppDatabase) : BookingMyBookingsDao {
        // On AppDatabase this property is named myBookingDao, while the other four DAO properties
        // read here all carry the booking prefix.
        return db.myBookingDao
    }

    @BookingScope
    @Provides
    fun provideFavouritesDao(db: AppDatabase) : BookingFavouritesDao {
        return db.bookingFavouritesDao
    }

    @BookingScope
    @Provides
    fun providePastClassesDao(db: AppDatabase) : BookingPastClassesDao {
        return db.bookingPastClassesDao
    }
}
