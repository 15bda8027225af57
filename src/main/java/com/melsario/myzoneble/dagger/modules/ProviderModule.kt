/*
 * Supplies app-wide utility providers as singletons, most of them built with no arguments.
 * FriendsProvider is the composite one: it combines user details, a connections updater, the
 * connections Retrofit service and the unique user database. The last two are not bound here and
 * must come from elsewhere in the graph. FoodshotUploader and FriendsProvider share the same
 * singleton IUserDetailsProvider.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService
import com.melsario.myzoneble.SQLite.foodshot.FoodshotUploader
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase
import com.melsario.myzoneble.features.updaters.ConnectionsUpdater
import com.melsario.myzoneble.features.updaters.IConnectionsUpdater
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.biometrics.BiometricsProvider
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.home.HomeProvider
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.profile.ProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import com.melsario.myzoneble.util_providers.user_details.UserDetailsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ProviderModule {

    /**
     * DateTimeProvider is bound by its concrete type, so consumers must request DateTimeProvider
     * itself.
     */
    @Provides
    @Singleton
    fun provideDateTime(): DateTimeProvider {
        return DateTimeProvider()
    }


    @Provides
    @Singleton
    fun provideUserDetails(): IUserDetailsProvider {
        return UserDetailsProvider()
    }

    /**
     * The constructor takes its arguments in a different order from this method's parameters. The
     * call is positional, so it is the order inside FriendsProvider(...) that must match the
     * constructor.
     */
    @Provides
    @Singleton
    fun provideFriendsProvider(userDetailsProvider: IUserDetailsProvider,
                               mainFeedUniqueUserDatabase: MainFeedUniqueUserDatabase,
                               connectionsRetrofitService: ConnectionsRetrofitService,
                               connectionsUpdater: IConnectionsUpdater): FriendsProvider {
        return FriendsProvider(
                userDetailsProvider,
                connectionsUpdater,
                connectionsRetrofitService,
                mainFeedUniqueUserDatabase
        )
    }

    @Provides
    @Singleton
    fun provideProfileProvider(): IProfileProvider {
        return ProfileProvider()
    }

    @Provides
    @Singleton
    fun provideHomeProvider(): IHomeProvider {
        return HomeProvider()
    }

    /**
     * One ConnectionsUpdater is created per component and handed to FriendsProvider through its
     * interface type. Any other consumer of IConnectionsUpdater gets the same instance.
     */
    @Provides
    @Singleton
    fun provideConnectionsUpdater(): IConnectionsUpdater {
        return ConnectionsUpdater()
    }

    @Provides
    @Singleton
    fun provideBiometricsProvider(): BiometricsProvider {
        return BiometricsProvider()
    }

    @Provides
    @Singleton
    fun provideFoodshotUploader(userDetailsProvider: IUserDetailsProvider): FoodshotUploader {
        return FoodshotUploader(userDetailsProvider)
    }
}
