/*
 * Builds the object graph behind the My Stats screen inside a MyStatsScope component, so each
 * binding below is created once per scoped component and shared by everything that injects it
 * there. Two chains are wired. The stats view model takes a presentation that combines the
 * network-plus-cache stats repository, a Room-backed motion repository and user details. The
 * status view model takes a status presentation over a repository that pairs the main feed
 * Retrofit service with a status cache. Schedulers, user details, the Retrofit service and
 * MyStatsNetwork are not provided here and must come from the component's other bindings.
 */
package com.melsario.myzoneble.dagger.modules

import androidx.lifecycle.MutableLiveData
import androidx.room.Room

import com.melsario.myzoneble.Fragments.FragmentMyStats.MyStatsMzMotionLiveData
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.MyStatsScope
import com.melsario.myzoneble.features.combineduserdata.mystats.cache.IMyStatsCache
import com.melsario.myzoneble.features.combineduserdata.mystats.cache.MyStatsCache
import com.melsario.myzoneble.features.combineduserdata.mystats.presentation.IMyStatsPresentation
import com.melsario.myzoneble.features.combineduserdata.mystats.presentation.MyStatsPresentation
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.IMyStatsRepository
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.MyStatsNetwork
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.MyStatsRepository
import com.melsario.myzoneble.features.combineduserdata.mystats.viewmodel.IMyStatsViewModel
import com.melsario.myzoneble.features.combineduserdata.mystats.viewmodel.MyStatsViewModel
import com.melsario.myzoneble.features.combineduserdata.status.viewmodel.IStatusViewModel
import com.melsario.myzoneble.features.combineduserdata.status.viewmodel.StatusViewModel
import com.melsario.myzoneble.features.main_feed.cache.status.IStatusCache
import com.melsario.myzoneble.features.main_feed.cache.status.StatusCache
import com.melsario.myzoneble.features.mz_motion.db.IMzMotionMyStatsRepository
import com.melsario.myzoneble.features.mz_motion.db.MzMotionDatabase
import com.melsario.myzoneble.features.mz_motion.db.MzMotionMyStatsRepository
import com.melsario.myzoneble.features.status.IStatusPresentation
import com.melsario.myzoneble.features.status.IStatusRepository
import com.melsario.myzoneble.features.status.StatusPresentation
import com.melsario.myzoneble.features.status.StatusRepository
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

import org.joda.time.DateTime

@Module
class MyStatsModule {

    /**
     * Each view model gets its own DateTimeProvider, MutableLiveData and SingleLiveEvent, so none
     * of these is shared with the status view model.
     */
    @MyStatsScope
    @Provides
    fun provideMyStatsViewModel(myStatsPresentation: IMyStatsPresentation, scheduler: RxSchedulerProvider): IMyStatsViewModel =
            MyStatsViewModel(
                    myStatsPresentation,
                    scheduler,
                    DateTimeProvider(),
                    MutableLiveData(),
                    SingleLiveEvent()
            )

    @MyStatsScope
    @Provides
    fun provideStatusPresentation(userDetailsProvider: IUserDetailsProvider, statusRepository: IStatusRepository): IStatusPresentation =
            StatusPresentation(userDetailsProvider, statusRepository)

    /**
     * Takes its context from MZApplication's static getter rather than an injected parameter, so
     * this binding needs no Context in the graph.
     */
    @MyStatsScope
    @Provides
    fun provideStatusCache(): IStatusCache =
            StatusCache(MZApplication.getContext())

    @MyStatsScope
    @Provides
    fun provideStatusRepository(mainFeedRetrofitServiceImpl: MainFeedRetrofitServiceImpl, statusCache: IStatusCache): IStatusRepository =
            StatusRepository(mainFeedRetrofitServiceImpl, statusCache)


    /**
     * Gets a fresh DateTimeProvider instead of sharing the view model's; both repositories are
     * resolved from this module's scoped bindings.
     */
    @MyStatsScope
    @Provides
    fun provideMyStatsPresentation(
            myStatsRepository: IMyStatsRepository,
            motionMyStatsRepository: IMzMotionMyStatsRepository,
            userDetailsProvider: IUserDetailsProvider
    ): IMyStatsPresentation =
            MyStatsPresentation(myStatsRepository, motionMyStatsRepository, userDetailsProvider, DateTimeProvider())


    @MyStatsScope
    @Provides
    fun provideMyStatsRepository(network: MyStatsNetwork, cache: IMyStatsCache): IMyStatsRepository =
            MyStatsRepository(network, cache)

    /**
     * Created with no arguments; being scoped, the same cache instance backs the stats repository
     * for the life of the component.
     */
    @MyStatsScope
    @Provides
    fun provideMyStatsCache(): IMyStatsCache =
            MyStatsCache()

    /**
     * Opens the Room database named mz_motion and reads the user GUID and DateTime.now() once,
     * when Dagger first resolves this binding. Because the binding is scoped, later injections in
     * the same component reuse those values, so a user change or passing time is not picked up
     * until a new component is built.
     */
    @MyStatsScope
    @Provides
    fun provideMzMotionMyStatsRepository(userDetailsProvider: IUserDetailsProvider): IMzMotionMyStatsRepository =
            MzMotionMyStatsRepository(
                    Room.databaseBuilder(MZApplication.getContext(), MzMotionDatabase::class.java, "mz_motion").build(),
                    userDetailsProvider.getUserGuid(),
                    DateTime.now(),
                    MyStatsMzMotionLiveData()
            )

    /**
     * The status view model gets its own live data holders, separate from those given to the stats
     * view model.
     */
    @MyStatsScope
    @Provides
    fun provideStatusViewModel(statusPresentation: IStatusPresentation, scheduler: RxSchedulerProvider): IStatusViewModel =
            StatusViewModel(statusPresentation, scheduler, MutableLiveData(), SingleLiveEvent())
}
