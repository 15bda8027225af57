/*
 * Builds the two map caches, locations and exclusion areas, as singletons. Each sits over its own
 * database provider, opened with the application context and the current user's GUID. Including
 * ProviderModule adds that module's bindings to any component using this one.
 */
package com.melsario.myzoneble.dagger.modules.maps

import com.example.maps.cache.ILocationsCache
import com.example.maps.cache.LocationsCache
import com.example.maps.cache.LocationsDatabaseProvider
import com.example.maps.exclusionareas.cache.ExclusionAreaCache
import com.example.maps.exclusionareas.cache.ExclusionAreaDatabaseProvider
import com.example.maps.exclusionareas.cache.IExclusionAreaCache
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.dagger.modules.ProviderModule
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [ProviderModule::class])
class MapModule {
    /**
     * userGuid is read only once, when this singleton is first built. Since the instance is then
     * cached, a later change of user does not reach this cache unless the component is recreated.
     */
    @Singleton
    @Provides
    fun provideLocationsCache(
            userDetailsProvider: IUserDetailsProvider
    ): ILocationsCache = LocationsCache(
            LocationsDatabaseProvider(
                    MZApplication.getContext(),
                    userDetailsProvider.userGuid
            )
    )


    /**
     * Built the same way as the locations cache, so the same rule applies: the user GUID is read
     * once, when this singleton is created.
     */
    @Singleton
    @Provides
    fun provideExclusionAreaCache(
            userDetailsProvider: IUserDetailsProvider
    ): IExclusionAreaCache = ExclusionAreaCache(
            ExclusionAreaDatabaseProvider(
                    MZApplication.getContext(),
                    userDetailsProvider.userGuid
            )
    )

}
