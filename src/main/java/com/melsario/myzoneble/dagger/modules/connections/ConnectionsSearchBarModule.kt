/*
 * Provides the connections search bar view model, scoped to @ConnectionsSearchBarScope, around a
 * BehaviorSubject of search values taken from the graph.
 */
package com.melsario.myzoneble.dagger.modules.connections

import com.melsario.myzoneble.dagger.scopes.ConnectionsSearchBarScope
import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue
import com.melsario.myzoneble.features.mzchat.connections_search_bar.view_models.ConnectionsSearchBarViewModel
import com.melsario.myzoneble.features.mzchat.connections_search_bar.view_models.IConnectionsSearchBarViewModel

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject

@Module
class ConnectionsSearchBarModule {

    @Provides
    @ConnectionsSearchBarScope
    fun provideViewModel(searchValue: BehaviorSubject<ConnectionsSearchValue>): IConnectionsSearchBarViewModel {
        // Because the subject is a BehaviorSubject, a subscriber that attaches later still
        // receives the most recent search value, if one was emitted.
        return ConnectionsSearchBarViewModel(
            connectionsSearchValueObservable = searchValue
        )
    }
}
