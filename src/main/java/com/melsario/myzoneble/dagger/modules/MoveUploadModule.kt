/*
 * Binds application-wide move upload objects: the uploader, the latest move info cache it depends
 * on, and a named operating system string. All three are singletons, so the uploader and cache
 * live as long as the singleton component.
 */
package com.melsario.myzoneble.dagger.modules

import com.example.maps.cache.ILocationsCache
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper
import com.melsario.myzoneble.Utils.DbNameProvider
import com.melsario.myzoneble.belt_data_uploader.BeltDataUploader
import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache
import com.melsario.myzoneble.features.devices_2.repository.IDevicesCache
import com.melsario.myzoneble.features.main_feed.cache.lastestmove.ILatestMoveInfoCache
import com.melsario.myzoneble.features.main_feed.cache.lastestmove.LatestMoveInfoCache
import com.melsario.myzoneble.features.move_upload.MoveUploader
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class MoveUploadModule {

    @Provides
    @Singleton
    fun provideMoveUploader(
        beltDataUploader: BeltDataUploader,
        userDataProvider: IUserDetailsProvider,
        latestMoveInfoCache: ILatestMoveInfoCache,
        locationsCache: ILocationsCache,
        userClassesCache: IUserClassesCache,
        devicesCache: IDevicesCache,
        profileProvider: IProfileProvider
    ): MoveUploader {
        // The database name is read once, when the singleton is first built, so the uploader keeps
        // that database even if the name provider later returns another.
        val sqLiteDatabase = MyZoneSqlHelper.getInstance(DbNameProvider.getDBName()).readableDatabase

        return MoveUploader(
            sqLiteDatabase,
            beltDataUploader,
            userDataProvider,
            latestMoveInfoCache,
            locationsCache,
            userClassesCache,
            devicesCache,
            profileProvider
        )
    }

    @Provides
    @Singleton
    fun provideLatestMoveInfoCache(): ILatestMoveInfoCache {
        // Built on the application context, and because it is a singleton this is the same
        // instance the uploader above receives.
        return LatestMoveInfoCache(MZApplication.getContext())
    }

    @Provides
    @Named("operating_system")
    @Singleton
    fun provideOperatingSystem(): String {
        return "Android"
    }

}
