/*
 * Wires the connections search as a chain: the view model depends on a use case, the use case
 * depends on a repository, and the repository combines a cache created here with a
 * SearchConnectionsNetwork. That network must be bound elsewhere in the graph. Every binding is
 * SearchScope, so inside one component every consumer of the repository sees the same cache
 * object.
 */
package com.melsario.myzoneble.dagger.modules.search

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.SearchScope
import com.melsario.myzoneble.features.searchconnections.ISearchConnectionsUseCase
import com.melsario.myzoneble.features.searchconnections.ISearchConnectionsViewModel
import com.melsario.myzoneble.features.searchconnections.SearchConnectionUseCase
import com.melsario.myzoneble.features.searchconnections.SearchConnectionsViewModel
import com.melsario.myzoneble.features.searchconnections.cache.SearchConnectionsCache
import com.melsario.myzoneble.features.searchconnections.repository.ISearchConnectionsCache
import com.melsario.myzoneble.features.searchconnections.repository.ISearchConnectionsRepository
import com.melsario.myzoneble.features.searchconnections.repository.SearchConnectionsNetwork
import com.melsario.myzoneble.features.searchconnections.repository.SearchConnectionsRepository
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import dagger.Module
import dagger.Provides

@Module
class SearchConnectionsModule {

    @SearchScope
    @Provides
    fun provideSearchConnectionsViewModel(searchConnectionsUseCase: ISearchConnectionsUseCase,
                                          scheduler: RxSchedulerProvider): ISearchConnectionsViewModel {

        // Only one LiveData holder is created, and it is fresh for each scoped instance.
        return SearchConnectionsViewModel(
            searchConnectionsUseCase,
            scheduler,
            MutableLiveData())

    }

    @SearchScope
    @Provides
    fun provideSearchConnectionsUseCase(userDetailsProvider: IUserDetailsProvider,
                                     friendsProvider: FriendsProvider,
                                     repository: ISearchConnectionsRepository): ISearchConnectionsUseCase {

        // The constructor takes the repository first, then friends, then user details, which is
        // not the order of the provider's parameters. Keep this call aligned with
        // SearchConnectionUseCase's constructor when editing.
        return SearchConnectionUseCase(repository, friendsProvider, userDetailsProvider)

    }

    @SearchScope
    @Provides
    fun provideSearchConnectionsRepository(cache: ISearchConnectionsCache,
                                        network: SearchConnectionsNetwork): ISearchConnectionsRepository {

        return SearchConnectionsRepository(cache, network)

    }


    @SearchScope
    @Provides
    fun provideSearchConnectionsCache(): ISearchConnectionsCache {
        // Constructed with no arguments. It is the only cache binding in this module, so it is the
        // one injected into the repository above.
        return SearchConnectionsCache()
    }

}
