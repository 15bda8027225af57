/*
 * Runs a facility search through the registration repository and exposes the outcome as read-only
 * LiveData, and it passes the chosen facility code back to the repository. Searches run on the IO
 * scheduler and are turned into view rows on the computation scheduler. Results are posted because
 * they arrive off the main thread.
 */
package com.melsario.myzoneble.Activities.registration.club_search_results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ClubSearchResultsViewModel(
    private val registrationRepository: IRegistrationRepository,
    private val rxSchedulerProvider: RxSchedulerProvider,
    private val searchResultsMutableLiveData: MutableLiveData<Pair<String, List<SearchResultView>>>,
    private val errorLiveEvent: SingleLiveEvent<String>
) : IClubSearchResultsViewModel {

    /**
     * Each emission pairs the search term with its results, so an observer can tell which query a
     * list belongs to.
     */
    override val searchResultsLiveData: LiveData<Pair<String, List<SearchResultView>>>
        get() = searchResultsMutableLiveData

    override val errorLiveData: LiveData<String>
        get() = errorLiveEvent

    override fun search(searchTerm: String) {
        registrationRepository.getFacilitySearchResults(searchTerm)
            .subscribeOn(rxSchedulerProvider.io())
            .observeOn(rxSchedulerProvider.computation())
            .map { list -> list.map { SearchResultView(it.unique, it.name, it.country, false) } }
            .subscribe(object : SingleObserver<List<SearchResultView>> {
                override fun onSuccess(results: List<SearchResultView>) {
                    searchResultsMutableLiveData.postValue(Pair(searchTerm, results))
                }

                override fun onError(e: Throwable) {
                    errorLiveEvent.postValue(e.message)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    override fun facilitySelected(facilityCode: String) {
        // Hands the code to the repository on the caller's thread, with no scheduler switch and no
        // result reported back.
        registrationRepository.setFacility(facilityCode)
    }
}
