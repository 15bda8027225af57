/*
 * Loads on-demand categories through a use case that returns an Rx Single, runs the work on the io
 * scheduler and delivers it on main. Results go to a LiveData and failure messages to a
 * single-event error stream. Construction starts an unfiltered load at once.
 */
package com.melsario.myzoneble.features.booking.ondemand.categories.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.GetOnDemandCategoriesUseCase
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.OnDemandCategories

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class OnDemandCategoriesViewModel(
    private val getCategoriesUseCase: GetOnDemandCategoriesUseCase,
    private val scheduler: RxSchedulerProvider,
    private val _categoriesLiveData: MutableLiveData<OnDemandCategories>,
    private val errorEvent: SingleLiveEvent<String>) :
    IOnDemandCategoriesViewModel {

    override val onDemandCategoriesLiveData: LiveData<OnDemandCategories>
        get() = _categoriesLiveData

    override val errorLiveData: LiveData<String>
        get() = errorEvent

    /**
     * The load starts before any observer attaches; LiveData keeps its last value, so an observer
     * that attaches later still gets the categories.
     */
    init {
        getCategories(null)
    }

    override fun getCategories(selectedFilter: SelectedFilter?) {
        // A null filter makes the if yield null, so the elvis picks the no-argument call; a
        // non-null filter uses the filtered call, falling back to the unfiltered one only if that
        // returns null.
        val result = (if (selectedFilter != null){
            getCategoriesUseCase(selectedFilter)
        }
        else
            null)
                ?: getCategoriesUseCase()
        result.subscribeOn(scheduler.io())
            .observeOn(scheduler.main())
            .subscribe(object : SingleObserver<OnDemandCategories> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(t: OnDemandCategories) {
                    _categoriesLiveData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    // Throwable.message may be null, in which case null is what the error stream
                    // receives.
                    errorEvent.postValue(e.message)
                }

            })
    }
}
