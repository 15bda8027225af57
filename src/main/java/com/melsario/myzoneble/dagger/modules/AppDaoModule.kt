/*
 * Exposes the two booking DAOs of the shared AppDatabase as singleton bindings, so consumers ask
 * for a DAO rather than the whole database.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.Room2.AppDatabase
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppDaoModule {
    @Provides
    @Singleton
    fun provideSiteConfigurationDao(db: AppDatabase): BookingSiteConfigurationDao = db.getBookingSiteConfigurationDao()

    @Provides
    @Singleton
    fun provideBookingFavoritesDao(db: AppDatabase): BookingFavouritesDao = db.getBookingFavouritesDao()
}
