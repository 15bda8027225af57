package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IClassInvitationRepository
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ClassInvitationRepository
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Includes the modules these bindings draw on; FriendsProvider, for one, comes from
 * ProviderModule.
 */
@Module(includes = [NetworkModule::class, AppDaoModule::class, ProviderModule::class])
class RepositoryModule {

    @Provides
    @Singleton
    fun provideClassInvitationRepository(bookingRetrofitService: BookingRetrofitService,
                                         bookingSiteConfigurationDao: BookingSiteConfigurationDao,
                                         bookingFavouritesDao: BookingFavouritesDao,
                                         friendsProvider: FriendsProvider): IClassInvitationRepository {

        // Named arguments keep the mapping explicit, so a reordered constructor cannot silently
        // swap same-typed values.
        return ClassInvitationRepository(
                bookingRetrofitService = bookingRetrofitService,
                bookingSiteConfigurationDao = bookingSiteConfigurationDao,
                bookingFavouritesDao = bookingFavouritesDao,
                friendsProvider = friendsProvider
        )
    }

}
