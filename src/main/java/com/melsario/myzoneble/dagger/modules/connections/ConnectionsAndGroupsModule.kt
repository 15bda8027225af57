/*
 * Builds the object graph for the connections-and-groups screen. The view model is assembled from
 * a connections presentation and a filters presentation, and this same module supplies both. The
 * connections presentation wraps FriendsProvider and the filters presentation wraps TagInteractor.
 * All three bindings carry ConnectionsAndGroupsScope, so within one scoped component the view
 * model and both presentations are created once and shared.
 */
package com.melsario.myzoneble.dagger.modules.connections

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.ConnectionsAndGroupsScope
import com.melsario.myzoneble.features.connections.ConnectionsAndGroupsViewModel
import com.melsario.myzoneble.features.connections.IConnectionsAndGroupsViewModel
import com.melsario.myzoneble.features.searchglobal.connections.ConnectionsPresentation
import com.melsario.myzoneble.features.searchglobal.connections.IConnectionsPresentation
import com.melsario.myzoneble.features.searchglobal.filters.FiltersPresentation
import com.melsario.myzoneble.features.searchglobal.filters.IFiltersPresentation
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

import dagger.Module
import dagger.Provides

@Module
class ConnectionsAndGroupsModule {

    /**
     * A new MutableLiveData is passed in each time this runs. Because the binding is scoped, that
     * happens once per component instance.
     */
    @ConnectionsAndGroupsScope
    @Provides
    fun provideConnectionsAndGroupsViewModel(
        connectionsPresentation: IConnectionsPresentation,
        filtersPresentation: IFiltersPresentation,
        scheduler: RxSchedulerProvider
    ): IConnectionsAndGroupsViewModel = ConnectionsAndGroupsViewModel(
        connectionsPresentation,
        filtersPresentation,
        scheduler,
        MutableLiveData()
    )

    /**
     * Dagger resolves the IConnectionsPresentation parameter of the view model provider above
     * through this binding.
     */
    @ConnectionsAndGroupsScope
    @Provides
    fun provideConnectionsPresentation(
        friendsProvider: FriendsProvider
    ): IConnectionsPresentation = ConnectionsPresentation(
        friendsProvider
    )

    /**
     * The TagInteractor argument, here called filtersRepository, is the one dependency of the
     * filters presentation.
     */
    @ConnectionsAndGroupsScope
    @Provides
    fun provideFiltersPresentation(
        filtersRepository: TagInteractor
    ): IFiltersPresentation = FiltersPresentation(
        filtersRepository
    )
}
