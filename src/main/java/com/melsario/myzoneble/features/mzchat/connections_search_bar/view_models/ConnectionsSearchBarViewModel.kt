/*
 * Keeps the search text in a BehaviorSubject that starts out empty, so every subscriber receives
 * the current text at once.
 */
package com.melsario.myzoneble.features.mzchat.connections_search_bar.view_models

import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

class ConnectionsSearchBarViewModel(
    private val connectionsSearchValueObservable : BehaviorSubject<ConnectionsSearchValue>
) : IConnectionsSearchBarViewModel {

    /**
     * After this seeding, value is non-null, and a new subscriber immediately receives an empty
     * search.
     */
    init {
        connectionsSearchValueObservable.onNext(ConnectionsSearchValue(""))
    }

    override fun observeSearchValueChanged(consumer: Consumer<ConnectionsSearchValue>): Disposable {
        return connectionsSearchValueObservable.subscribe(consumer)
    }

    /**
     * Unlike onSearchValueChanged, this emits even when the text is already empty.
     */
    override fun onClearSearchBarClicked() {
        connectionsSearchValueObservable.onNext(ConnectionsSearchValue(""))
    }

    /**
     * Unchanged text is dropped. For example, if the current text is "ab", a new "ab" emits
     * nothing.
     */
    override fun onSearchValueChanged(newValue: ConnectionsSearchValue) {
        if (newValue.value != connectionsSearchValueObservable.value?.value) {
            connectionsSearchValueObservable.onNext(newValue)
        }
    }
}
