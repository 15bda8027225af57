/*
 * Assembles the move summary repository and the main feed pieces it depends on, all as @Singleton
 * bindings. It includes NetworkModule, so that module's bindings are installed alongside these.
 * MoveSummaryRepository combines the summary network source, the main feed repository, the
 * likes-and-comments repository, a summary cache and a mapper. The main feed repository is built
 * in turn from a data uploader, a new-connections provider and a status cache, all provided in
 * this module. Because each binding is scoped, the IMainFeedRepository given to the summary
 * repository is the same instance that any other consumer in the component injects.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl
import com.melsario.myzoneble.features.main_feed.cache.IStatusCache
import com.melsario.myzoneble.features.main_feed.cache.StatusCache
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase
import com.melsario.myzoneble.features.main_feed.repository.DataUploader
import com.melsario.myzoneble.features.main_feed.repository.IMainFeedRepository
import com.melsario.myzoneble.features.main_feed.repository.INewConnectionsProvider
import com.melsario.myzoneble.features.main_feed.repository.MainFeedRepository
import com.melsario.myzoneble.features.main_feed.repository.NewConnectionsProvider
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.LikesAndCommentsRepository
import com.melsario.myzoneble.features.summary_move.cache.MoveSummaryCache
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataCache
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataMapper
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataNetwork
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryRepository
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [NetworkModule::class])
class MoveSummaryRepositoryModule {

    /**
     * The call is positional, so the argument order here must match MoveSummaryRepository's
     * constructor.
     */
    @Provides
    @Singleton
    fun provideMoveSummaryRepository(userDetailsProvider: IUserDetailsProvider,
                                     moveSummaryDataNetwork: MoveSummaryDataNetwork,
                                     mainFeedRepository: IMainFeedRepository,
                                     likesAndCommentsRepository: ILikesAndCommentsRepository,
                                     moveSummaryDataCache: MoveSummaryDataCache,
                                     mapper: MoveSummaryDataMapper): IMoveSummaryRepository {
        return MoveSummaryRepository(userDetailsProvider, moveSummaryDataNetwork, mainFeedRepository, likesAndCommentsRepository, moveSummaryDataCache, mapper)
    }

    /**
     * Takes the same DateTimeProvider, MainFeedUniqueUserDatabase and MainFeedRetrofitServiceImpl
     * bindings as provideMainFeedRepository, so both repositories work through whatever instances
     * the graph holds for those types.
     */
    @Provides
    @Singleton
    fun provideLikesAndCommentsRepository(dateTimeProvider: DateTimeProvider,
                                          mainFeedUniqueUserDatabase: MainFeedUniqueUserDatabase,
                                          mainFeedRetrofitService: MainFeedRetrofitServiceImpl): ILikesAndCommentsRepository {
        return LikesAndCommentsRepository(dateTimeProvider, mainFeedUniqueUserDatabase, mainFeedRetrofitService)
    }

    /**
     * The mapper depends on FriendsProvider. ProviderModule binds it as a singleton built from the
     * connections service, the connections updater and the unique user database.
     */
    @Provides
    @Singleton
    fun provideMoveSummaryDataMapper(userDetailsProvider: IUserDetailsProvider, friendsProvider: FriendsProvider): MoveSummaryDataMapper {
        return MoveSummaryDataMapper(userDetailsProvider, friendsProvider)
    }


    /**
     * Eight dependencies are passed positionally in constructor order. The RxSchedulerProvider it
     * receives is the same binding that NewConnectionsProvider gets.
     */
    @Provides
    @Singleton
    fun provideMainFeedRepository(userDetailsProvider: IUserDetailsProvider,
                                  dateTimeProvider: DateTimeProvider,
                                  mainFeedUniqueUserDatabase: MainFeedUniqueUserDatabase,
                                  mainFeedRetrofitService: MainFeedRetrofitServiceImpl,
                                  rxSchedulerProvider: RxSchedulerProvider,
                                  dataUploader: DataUploader,
                                  newConnectionsProvider: INewConnectionsProvider,
                                  statusCache: IStatusCache): IMainFeedRepository {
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
     * DataUploader and StatusCache take the application context statically from MZApplication
     * instead of from the graph.
     */
    @Provides
    @Singleton
    fun provideDataReUploader(): DataUploader {
        return DataUploader(MZApplication.getContext())
    }

    @Provides
    @Singleton
    fun provideNewConnectionProvider(mainFeedRetrofitService: MainFeedRetrofitServiceImpl, rxSchedulerProvider: RxSchedulerProvider): INewConnectionsProvider {
        return NewConnectionsProvider(mainFeedRetrofitService, rxSchedulerProvider)
    }

    /**
     * Exposed under the MoveSummaryDataCache type. It has no dependencies, and one instance is
     * created the first time it is requested.
     */
    @Provides
    @Singleton
    fun provideMoveSummaryCache(): MoveSummaryDataCache {
        return MoveSummaryCache()
    }

    @Provides
    @Singleton
    fun provideStatusCache(): IStatusCache {
        return StatusCache(MZApplication.getContext())
    }

}
