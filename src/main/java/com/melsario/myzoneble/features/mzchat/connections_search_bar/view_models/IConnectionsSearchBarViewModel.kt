/*
 * The contract for the search bar: the view reports typed text and clear taps, and subscribes to
 * text changes, disposing the returned Disposable when it stops listening.
 */
package com.melsario.myzoneble.features.mzchat.connections_search_bar.view_models

import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IConnectionsSearchBarViewModel {

    fun onClearSearchBarClicked()

    fun onSearchValueChanged(newValue: ConnectionsSearchValue)

    fun observeSearchValueChanged(consumer: Consumer<ConnectionsSearchValue>): Disposable
}
