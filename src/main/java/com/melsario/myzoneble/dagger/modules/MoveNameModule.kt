/*
 * Wires the screens that select and manage move names under MoveNamesScope, so each binding is
 * created once per scoped component and lives as long as that component. Both view models receive
 * the same IActivityNamesRepository instance. That repository combines user details, the network
 * source and a cache, and the cache is backed by a database provider and shared preferences. The
 * context comes from the static MZApplication.getContext() rather than from the graph.
 * RxSchedulerProvider, IUserDetailsProvider and MoveNamesNetwork are not bound here, so they must
 * come from the parent graph or from constructor injection.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.MoveNamesScope
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.rename_move.manage_move_names.IManageMoveNamesViewModel
import com.melsario.myzoneble.features.rename_move.manage_move_names.ManageMoveNamesViewModel
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesDataCache
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesNetwork
import com.melsario.myzoneble.features.rename_move.select_move_name.cache.MoveNameSharedPreference
import com.melsario.myzoneble.features.rename_move.select_move_name.cache.MoveNamesCache
import com.melsario.myzoneble.features.rename_move.select_move_name.cache.MoveNamesDbProvider
import com.melsario.myzoneble.features.rename_move.select_move_name.repository.ActivityNamesRepository
import com.melsario.myzoneble.features.rename_move.select_move_name.repository.IActivityNamesRepository
import com.melsario.myzoneble.features.rename_move.select_move_name.view_model.ISelectMoveNameViewModel
import com.melsario.myzoneble.features.rename_move.select_move_name.view_model.SelectMoveNameViewModel
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

@Module
class MoveNameModule {

    /**
     * Each view model gets two new ViewModelEmitter instances of its own. Because the binding is
     * scoped, they are made once per scoped component, not once per injection site.
     */
    @Provides
    @MoveNamesScope
    fun provideSelectActivityViewModel(activityNamesRepository: IActivityNamesRepository, scheduler: RxSchedulerProvider): ISelectMoveNameViewModel {
        return SelectMoveNameViewModel(activityNamesRepository, scheduler, ViewModelEmitter(), ViewModelEmitter())
    }

    @Provides
    @MoveNamesScope
    fun provideSelectActivityRepository(userDetailsProvider: IUserDetailsProvider,
                                        moveNamesNetwork: MoveNamesNetwork,
                                        moveNamesDataCache: MoveNamesDataCache): IActivityNamesRepository {
        return ActivityNamesRepository(
                userDetailsProvider,
                moveNamesNetwork,
                moveNamesDataCache
        )
    }

    /**
     * The MoveNamesCache is exposed only under the MoveNamesDataCache type, so the repository sees
     * it through that type alone.
     */
    @Provides
    @MoveNamesScope
    fun provideMoveNamesCache(moveNamesDbProvider: MoveNamesDbProvider,
                              moveNameSharedPreference: MoveNameSharedPreference): MoveNamesDataCache {
        return MoveNamesCache(moveNamesDbProvider, moveNameSharedPreference)
    }

    @Provides
    @MoveNamesScope
    fun provideMoveNameSharedPreference(): MoveNameSharedPreference {
        return MoveNameSharedPreference(MZApplication.getContext())
    }

    @Provides
    @MoveNamesScope
    fun provideMoveNamesDbProvider(userDetailsProvider: IUserDetailsProvider): MoveNamesDbProvider {
        return MoveNamesDbProvider(MZApplication.getContext(), userDetailsProvider)
    }

    /**
     * Takes the same scoped repository instance that provideSelectActivityRepository builds and
     * hands to the select view model.
     */
    @Provides
    @MoveNamesScope
    fun provideManageMoveNamesViewModel(repository: IActivityNamesRepository, scheduler: RxSchedulerProvider): IManageMoveNamesViewModel {
        return ManageMoveNamesViewModel(repository, scheduler, ViewModelEmitter(), ViewModelEmitter())
    }
}
