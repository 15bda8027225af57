/*
 * Binds the booking site-configuration operators and the GDPR agreement-flag operators to their
 * interfaces. Site configuration has a network downloader built over BookingRetrofitService, plus
 * a Room saver and loader. The saver and loader both wrap the one singleton
 * BookingSiteConfigurationDao, so they work against the same DAO instance. Agreement flags follow
 * the same split, with a loader and a saver built over SharedPreferencesUtil.
 */
package com.melsario.myzoneble.dagger.modules

import com.google.gson.Gson
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.features.GDPR.implementations.AgreementFlagLoalSaver
import com.melsario.myzoneble.features.GDPR.implementations.AgreementFlagLocalLoader
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalSaver
import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.operators.impementations.BookingSiteConfigurationRoomLocalLoader
import com.melsario.myzoneble.features.booking.operators.impementations.BookingSiteConfigurationRoomLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader
import com.melsario.myzoneble.features.booking.operators.providers.getSiteConfigurationProvider
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppOperatorsModule {

    @Provides
    @Singleton
    fun provideSiteConfigurationDownloader(bookingRetrofitService: BookingRetrofitService): ISiteConfiguationNetworkDownloader {
        // The downloader is not built directly. A provider object is created around the Retrofit
        // service, and its getSiteConfigration() result is what gets bound, once because of
        // @Singleton.
        return getSiteConfigurationProvider(
            bookingRetrofitService
        ).getSiteConfigration()
    }

    @Provides
    @Singleton
    fun provideSiteConfigurationSaver(bookingSiteConfigurationDao: BookingSiteConfigurationDao): IBookingSiteConfigurationLocalSaver {
        return BookingSiteConfigurationRoomLocalSaver(
            bookingSiteConfigurationDao
        )
    }

    @Provides
    @Singleton
    fun provideSiteConfigurationLoader(
        gson: Gson,
        bookingSiteConfigurationDao: BookingSiteConfigurationDao
    ): IBookingSiteConfigurationLocalLoader {
        // Besides the DAO, the loader receives Gson, which GsonModule binds as a singleton.
        return BookingSiteConfigurationRoomLocalLoader(
            gson,
            bookingSiteConfigurationDao
        )
    }

    @Provides
    @Singleton
    fun provideFlagLoader(sharedPrefUtil: SharedPreferencesUtil): IAgreementFlagLocalLoader {
        // Loading and saving the agreement flag are split into two objects, each built from the
        // SharedPreferencesUtil that the graph supplies.
        return AgreementFlagLocalLoader(sharedPrefUtil)
    }

    @Provides
    @Singleton
    fun provideFlagSaver(sharedPrefUtil: SharedPreferencesUtil): IAgreementFlagLocalSaver {
        return AgreementFlagLoalSaver(sharedPrefUtil)
    }
}
