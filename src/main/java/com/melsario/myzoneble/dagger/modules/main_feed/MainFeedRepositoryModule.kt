/*
 * Provides app-wide singletons for main feed data: the feed repository, the user progress
 * repository, and the progress cache behind that repository. The progress repository receives its
 * cache from provideUserProgressCache through the graph, so the first request for the repository
 * builds the cache first. Both repositories take the concrete MainFeedRetrofitServiceImpl, the
 * user details provider and the DateTimeProvider. The remaining inputs, such as the unique-user
 * database, uploader, connections provider and status cache, must be bound in the graph.
 */
package com.melsario.myzoneble.dagger.modules.main_feed

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl
import com.melsario.myzoneble.features.main_feed.cache.progress.IUserProgressCache
import com.melsario.myzoneble.features.main_feed.cache.progress.UserProgressCache
import com.melsario.myzoneble.features.main_feed.cache.progress.UserProgressDatabaseProvider
import com.melsario.myzoneble.features.main_feed.cache.IStatusCache
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase
import com.melsario.myzoneble.features.main_feed.repository.DataUploader
import com.melsario.myzoneble.features.main_feed.repository.INewConnectionsProvider
import com.melsario.myzoneble.features.main_feed.repository.MainFeedRepository
import com.melsario.myzoneble.features.main_feed.repository.progress.IUserProgressRepository
import com.melsario.myzoneble.features.main_feed.repository.progress.UserProgressRepository
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MainFeedRepositoryModule {

    /**
     * This is built once per singleton component. It depends on the concrete
     * MainFeedRetrofitServiceImpl rather than an interface, so that class must be injectable or
     * provided somewhere in the graph.
     */
    @Singleton
    @Provides
    fun provideMainFeedRepository(
            userDetailsProvider: IUserDetailsProvider,
            dateTimeProvider: DateTimeProvider,
            mainFeedUniqueUserDatabase: MainFeedUniqueUserDatabase,
            mainFeedRetrofitService: MainFeedRetrofitServiceImpl,
            rxSchedulerProvider: RxSchedulerProvider,
            dataUploader: DataUploader,
            newConnectionsProvider: INewConnectionsProvider,
            statusCache: IStatusCache
    ): MainFeedRepository {
        return MainFeedRepository(
                userDetailsProvider,
                dateTimeProvider,
                mainFeedUniqueUserDatabase,
                mainFeedRetrofitService,
                rxSchedulerProvider,
                dataUploader,
                newConnectionsProvider,
                statusCache
        )
    }

    /**
     * Consumers inject the IUserProgressRepository interface. The cache argument is resolved from
     * provideUserProgressCache below.
     */
    @Singleton
    @Provides
    fun provideUserProgressRepository(
            userDetailsProvider: IUserDetailsProvider,
            mainFeedRetrofitService: MainFeedRetrofitServiceImpl,
            userProgressCache: IUserProgressCache,
            dateTimeProvider: DateTimeProvider
    ): IUserProgressRepository {
        return UserProgressRepository(
                userDetailsProvider,
                mainFeedRetrofitService,
                userProgressCache,
                dateTimeProvider
        )
    }

    /**
     * The database provider is given the application context, read statically from MZApplication
     * rather than from an injected Context. That context must therefore be available by the time
     * this singleton is first requested.
     */
    @Singleton
    @Provides
    fun provideUserProgressCache(): IUserProgressCache {
        return UserProgressCache(UserProgressDatabaseProvider(MZApplication.getContext()))
    }
}
