/*
 * Builds the object graph for the global search screen, with one instance of each binding per
 * SearchScope component. The view model receives a connections presentation and a filters
 * presentation created here, plus an app-features search manager. FriendsProvider and
 * TagInteractor are not provided in this module, so they must be bound elsewhere in the component,
 * and they reach the view model only through those presentations. Dagger builds each dependency
 * before the provider that consumes it, so this module needs no call order.
 */
package com.melsario.myzoneble.dagger.modules.search

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.SearchScope
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.features.openers.NewFragmentOpener
import com.melsario.myzoneble.features.searchglobal.AppFeature
import com.melsario.myzoneble.features.searchglobal.GlobalSearchResultsResultsManager
import com.melsario.myzoneble.features.searchglobal.GlobalSearchViewModel
import com.melsario.myzoneble.features.searchglobal.IGlobalSearchResultsManager
import com.melsario.myzoneble.features.searchglobal.IGlobalSearchViewModel
import com.melsario.myzoneble.features.searchglobal.appfeatures.AppFeaturesSearchManager
import com.melsario.myzoneble.features.searchglobal.appfeatures.IAppFeaturesSearchManager
import com.melsario.myzoneble.features.searchglobal.connections.ConnectionsPresentation
import com.melsario.myzoneble.features.searchglobal.connections.IConnectionsPresentation
import com.melsario.myzoneble.features.searchglobal.filters.FiltersPresentation
import com.melsario.myzoneble.features.searchglobal.filters.IFiltersPresentation
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import dagger.Module
import dagger.Provides

@Module
class GlobalSearchModule {

    @SearchScope
    @Provides
    fun provideGlobalSearchViewModel(connectionsPresentation: IConnectionsPresentation,
                                     filtersPresentation: IFiltersPresentation,
                                     appFeaturesSearchManager: IAppFeaturesSearchManager,
                                     scheduler: RxSchedulerProvider): IGlobalSearchViewModel {

        // Two empty MutableLiveData holders are created inline, so each scoped view model owns its
        // own observable state and cannot share it with other bindings.
        return GlobalSearchViewModel(
            connectionsPresentation,
            filtersPresentation,
            appFeaturesSearchManager,
            scheduler,
            MutableLiveData(),
            MutableLiveData()
        )

    }

    @SearchScope
    @Provides
    fun provideGlobalSearchResultsManager(friendsProvider: FriendsProvider, filtersRepository: TagInteractor): IGlobalSearchResultsManager {
        // Takes the same two sources as the connections and filters presentations but is not
        // passed into the view model built above.
        return GlobalSearchResultsResultsManager(friendsProvider, filtersRepository)
    }

    @SearchScope
    @Provides
    fun provideConnectionsPresentation(friendsProvider: FriendsProvider): IConnectionsPresentation {
        return ConnectionsPresentation(friendsProvider)
    }

    @SearchScope
    @Provides
    fun provideFiltersPresentation(filtersRepository: TagInteractor): IFiltersPresentation {
        return FiltersPresentation(filtersRepository)
    }

    @SearchScope
    @Provides
    fun provideAppFeaturesSearchManager(): IAppFeaturesSearchManager {
        // Reads the application context through the static MZApplication accessor rather than by
        // injection. It hands over every AppFeature constant in declaration order, so a new enum
        // constant reaches the manager with no change here.
        return AppFeaturesSearchManager(MZApplication.getContext(), AppFeature.values().toList())
    }

    @SearchScope
    @Provides
    fun provideNewFragmentOpener(): INewFragmentOpener {
        // Has no dependencies, but scoping still gives one opener per search component.
        return NewFragmentOpener()
    }

}
