/*
 * Builds Room-backed loaders and savers for three booking data sets: my bookings, current week and
 * next week. Each one is made from the shared Gson and the matching DAO. Within one BookingScope
 * component, the loader and saver of the same data set receive the same scoped DAO instance. The
 * favourites and past-classes DAOs come in through the included module, but no loader or saver is
 * built for them here.
 */
package com.melsario.myzoneble.dagger.modules.booking

import com.google.gson.Gson
import com.melsario.myzoneble.dagger.scopes.BookingScope
import com.melsario.myzoneble.features.booking.operators.impementations.BookingCurrentWeekRoomLoader
import com.melsario.myzoneble.features.booking.operators.impementations.BookingCurrentWeekRoomSaver
import com.melsario.myzoneble.features.booking.operators.impementations.BookingMyBookingsRoomLoader
import com.melsario.myzoneble.features.booking.operators.impementations.BookingMyBookingsRoomSaver
import com.melsario.myzoneble.features.booking.operators.impementations.BookingNextWeekRoomLoader
import com.melsario.myzoneble.features.booking.operators.impementations.BookingNextWeekRoomSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingCurrentWeekLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingCurrentWeekLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingNextWeekLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingNextWeekLocalSaver
import com.melsario.myzoneble.features.booking.room.dao.BookingCurrentWeekDao
import com.melsario.myzoneble.features.booking.room.dao.BookingMyBookingsDao
import com.melsario.myzoneble.features.booking.room.dao.BookingNextWeekDao
import dagger.Module
import dagger.Provides

/**
 * BookingLiveDataModule includes BookingDaoModule as well. Dagger installs an included module only
 * once per component, so the DAO bindings are not duplicated.
 */
@Module(includes = arrayOf(BookingDaoModule::class))
class BookingDbOperatorsModule {

    @BookingScope
    @Provides
    fun provideMyBookingsDBLoader(gson: Gson,
                                   dao: BookingMyBookingsDao) : IBookingMyBookingsLocalLoader {
        // Gson is not bound by this module or by BookingDaoModule, so an enclosing component must
        // supply it.
        return BookingMyBookingsRoomLoader(gson, dao)
    }

    @BookingScope
    @Provides
    fun provideMyBookingDBSaver(gson: Gson,
                                 dao: BookingMyBookingsDao) : IBookingMyBookingsLocalSaver {
        // Unlike the other five providers, BookingMyBookingsRoomSaver takes the DAO before the
        // Gson. Because the two parameter types differ, passing them in the wrong order fails to
        // compile.
        return BookingMyBookingsRoomSaver(dao, gson)
    }

    @BookingScope
    @Provides
    fun provideCurrentWeekDBLoader(gson: Gson,
                                    dao: BookingCurrentWeekDao) : IBookingCurrentWeekLocalLoader {
        return BookingCurrentWeekRoomLoader(gson, dao)
    }

    @BookingScope
    @Provides
    fun provideCurrentWeekDBSaver(gson: Gson,
                                   dao: BookingCurrentWeekDao) : IBookingCurrentWeekLocalSaver {
        return BookingCurrentWeekRoomSaver(gson, dao)
    }

    @BookingScope
    @Provides
    fun provideNextWeekDBLoader(gson: Gson,
                                 dao: BookingNextWeekDao) : IBookingNextWeekLocalLoader {
        return BookingNextWeekRoomLoader(gson, dao)
    }

    @BookingScope
    @Provides
    fun provideNextWeekDBSaver(gson: Gson,
                                dao: BookingNextWeekDao) : IBookingNextWeekLocalSaver {
        return BookingNextWeekRoomSaver(gson, dao)
    }
}
