/*
 * Runs searches and blocks through the use case and publishes every outcome as
 * AddNewConnectionsResults on a LiveData the fragment observes. Work subscribes on the io
 * scheduler and observes on the computation scheduler, off the main thread, so results are
 * published with postValue. A search is tagged with its own term, which lets the fragment drop
 * results for other terms. A block updates the published list first and then starts the block
 * call.
 */
package com.melsario.myzoneble.features.searchconnections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SearchConnectionsViewModel(
    private val useCase: ISearchConnectionsUseCase,
    private val scheduler: RxSchedulerProvider,
    private val _searchConnectionsResults: MutableLiveData<AddNewConnectionsResults>,
) : ISearchConnectionsViewModel {

    override val searchConnectionsResults: LiveData<AddNewConnectionsResults>
        get() = _searchConnectionsResults

    override fun search(searchTerm: String) {
        useCase.searchConnections(searchTerm)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(object : SingleObserver<List<SearchConnection>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(t: List<SearchConnection>) {
                    _searchConnectionsResults.postValue(
                        SearchConnectionsResults(
                            searchTerm,
                            t
                        )
                    )
                }

                override fun onError(e: Throwable) {
                    // A failed search publishes an empty list for the same term, so the fragment
                    // shows its no-results label.
                    _searchConnectionsResults.postValue(SearchConnectionsResults(searchTerm, listOf()))
                }
            })
    }

    override fun sendConnectionRequest(userGuid: String) {
        useCase.sendConnectionRequest(userGuid)
    }

    override fun blockConnection(connection: SearchConnection) {
        // If nothing has been published yet, the value is null and the list is left alone, but the
        // block call below still runs. The new value keeps the term and removes every person equal
        // to the blocked one.
        _searchConnectionsResults.value?.let { results ->
            _searchConnectionsResults.postValue(
                ConnectionBlocked(
                    results.searchTerm,
                    results.people.filter { it != connection },
                    connection
                )
            )
        }

        useCase.blockConnection(connection.userGuid)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe({}, {})
    }
}
