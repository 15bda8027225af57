/*
 * Binds the class invitation and settings preferences repositories as singletons. Including
 * NetworkModule, AppDaoModule and ProviderModule installs their bindings whenever this module is
 * installed. FriendsProvider, IUserDetailsProvider and IProfileProvider are among the bindings
 * that ProviderModule supplies. The booking service, the DAOs, the shared preferences API and the
 * settings network source are not bound in this module.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao
import com.melsario.myzoneble.features.devices.DeviceUpdate
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IClassInvitationRepository
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ClassInvitationRepository
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import com.melsario.myzoneble.features.settings.settings_email_preferences.repository.SettingsPreferencesRepository
import com.melsario.myzoneble.features.settings.settings_email_preferences.repository.SettingsSavePreferencesDataNetwork
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [NetworkModule::class, AppDaoModule::class, ProviderModule::class])
class RepositoryModule {

    /**
     * The call uses named arguments, so each name on the left must match a
     * ClassInvitationRepository constructor parameter. The constructor's parameter is spelled
     * bookingFavoritesDao, while the local parameter is bookingFavouritesDao.
     */
    @Provides
    @Singleton
    fun provideClassInvitationRepository(bookingRetrofitService: BookingRetrofitService,
                                         bookingSiteConfigurationDao: BookingSiteConfigurationDao,
                                         bookingFavouritesDao: BookingFavouritesDao,
                                         friendsProvider: FriendsProvider): IClassInvitationRepository {

        return ClassInvitationRepository(
                bookingRetrofitService = bookingRetrofitService,
                bookingSiteConfigurationDao = bookingSiteConfigurationDao,
                bookingFavoritesDao = bookingFavouritesDao,
                friendsProvider = friendsProvider
        )
    }

    /**
     * DeviceUpdate is built here with the static application context rather than injected. Because
     * the binding is a singleton, only one such DeviceUpdate is created, and it is passed only to
     * this repository.
     */
    @Provides
    @Singleton
    fun provideSettingsPreferencesRepository(userDetailsProvider: IUserDetailsProvider,
                                             profileProvider: IProfileProvider,
                                             sharedPreferencesApi: ISharedPreferencesApi,
                                             network: SettingsSavePreferencesDataNetwork): ISettingsPreferencesRepository {
        return SettingsPreferencesRepository(userDetailsProvider, profileProvider, sharedPreferencesApi, network,
                DeviceUpdate(MZApplication.getContext()))
    }
}
