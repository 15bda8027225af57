/*
 * Runs a combined search for connections and filter tags, and publishes each result through
 * LiveData. Each search zips a connection lookup with a filter lookup on the computation scheduler
 * and builds one result that carries the term. Before keeping its own subscription, a new search
 * disposes the previous one, so an older term's result is not posted after a newer search has
 * started. The init block runs an empty-term search, so observers get a first result without
 * calling search.
 */
package com.melsario.myzoneble.features.connections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.searchglobal.connections.IConnectionsPresentation
import com.melsario.myzoneble.features.searchglobal.filters.IFiltersPresentation

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ConnectionsAndGroupsViewModel(
    private val connectionsPresentation: IConnectionsPresentation,
    private val filtersPresentation: IFiltersPresentation,
    private val scheduler: RxSchedulerProvider,
    private val _connectionsAndGroupsLiveData: MutableLiveData<ConnectionsAndGroups>
) : IConnectionsAndGroupsViewModel {
    override val connectionsAndGroupsLiveData: LiveData<ConnectionsAndGroups>
        get() = _connectionsAndGroupsLiveData

    private var searchDisposable: Disposable? = null

    override fun search(term: String) {
        // Zip emits only after both lookups succeed, so one result always pairs connections and
        // tags for the same term.
        Single.zip(
            Single.fromCallable { connectionsPresentation.getConnectionsGuids(term, -1, false, true) },
            filtersPresentation.getFilters(term),
            { connections, filters -> ConnectionsAndGroups(term, connections, filters) }
        ).subscribeOn(scheduler.computation()).observeOn(scheduler.computation())
            .subscribe(object : SingleObserver<ConnectionsAndGroups> {
                override fun onSubscribe(d: Disposable) {
                    searchDisposable?.dispose()
                    searchDisposable = d
                }

                override fun onSuccess(t: ConnectionsAndGroups) {
                    // postValue is needed because this runs on a computation thread; LiveData
                    // hands the value to observers on the main thread.
                    _connectionsAndGroupsLiveData.postValue(t)
                }

                override fun onError(e: Throwable) {}
            })
    }

    init {
        search("")
    }

    override fun showSearch(show: Boolean) = Unit
}
