/*
 * Binds the booking data layer as Singleton objects: an on-demand classes cache, an on-demand
 * favorites cache backed by a database provider, and the booking classes repository. The favorites
 * database provider is itself a Singleton binding that Dagger passes into the favorites cache,
 * whereas the repository's two caches are built inline from a DAO and the live board database. The
 * live board manager, site configuration live data, booking network, favourites DAO, live board
 * database and scheduler must come from other bindings in the component.
 */
package com.melsario.myzoneble.dagger.modules.booking

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.bookcurrentclass.BookingNetwork
import com.melsario.myzoneble.features.bookcurrentclass.repository.BookingClassesCache
import com.melsario.myzoneble.features.bookcurrentclass.repository.BookingClassesRepository
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository
import com.melsario.myzoneble.features.bookcurrentclass.repository.LiveClassCache
import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache
import com.melsario.myzoneble.features.booking.favorites.cache.OnDemandFavoritesCache
import com.melsario.myzoneble.features.booking.favorites.cache.OnDemandFavoritesCacheMapper
import com.melsario.myzoneble.features.booking.favorites.cache.OnDemandFavoritesDatabaseProvider
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.ondemand.classes.cache.OnDemandCache
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.IOnDemandCache
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase
import com.melsario.myzoneble.features.live_board.LiveBoardManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BookingModule {
    @Provides
    @Singleton
    fun provideOnDemandCache(): IOnDemandCache =
            OnDemandCache()

    @Provides
    @Singleton
    fun provideOnDemandFavoritesCache(dbProvider: OnDemandFavoritesDatabaseProvider): IOnDemandFavoritesCache =
            OnDemandFavoritesCache(dbProvider, OnDemandFavoritesCacheMapper())

    @Provides
    @Singleton
    fun provideOnDemandFavoritesDatabaseProvider(): OnDemandFavoritesDatabaseProvider {
        return OnDemandFavoritesDatabaseProvider(MZApplication.getContext())
    }

    @Provides
    @Singleton
    fun provideBookingClassesRepository(liveBoardManager: LiveBoardManager,
                                        siteConfigurationLiveData: SiteConfigurationLiveData,
                                        bookingNetwork: BookingNetwork,
                                        bookingFavouritesDao: BookingFavouritesDao,
                                        liveBoardDatabase: LiveBoardDatabase,
                                        scheduler: RxSchedulerProvider): IBookingClassesRepository {
        // BookingClassesCache and LiveClassCache are constructed here with no bindings of their
        // own, so they cannot be injected elsewhere and live as long as this Singleton repository.
        return BookingClassesRepository(liveBoardManager, siteConfigurationLiveData, bookingNetwork,
                BookingClassesCache(bookingFavouritesDao), LiveClassCache(liveBoardDatabase), scheduler)
    }
}
