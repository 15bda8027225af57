/*
 * Fetches on-demand classes page by page, zips each page with the favorite guid list to set every
 * class's favorite flag, and posts the accumulated list to LiveData. The pending flag lets only
 * one getClassesNextPage request run at a time, while getClasses sets it without checking it
 * first. Failures are posted as strings through errorEvent, and all subscriptions live in one
 * CompositeDisposable that is cleared in onCleared.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.list.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.booking.favorites.usecases.ChangeOnDemandFavoriteUseCase
import com.melsario.myzoneble.features.booking.favorites.usecases.GetOnDemandFavoritesGuidsUseCase
import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClasses
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.GetOnDemandClassesUseCase

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

/**
 * Loads page 1 (pages start at 1, as the filtered and search loads ask) on creation and appends
 * later pages to the posted list.
 */
class OnDemandViewModel(
    private val refName: String,
    private val classesUseCase: GetOnDemandClassesUseCase,
    private val getOnDemandFavoritesGuidsUseCase: GetOnDemandFavoritesGuidsUseCase,
    private val changeOnDemandFavoriteUseCase: ChangeOnDemandFavoriteUseCase,
    private val scheduler: RxSchedulerProvider,
    private val _onDemandClassLiveData: MutableLiveData<OnDemandClasses>,
    private val errorEvent: SingleLiveEvent<String>
) : ViewModel(), IOnDemandViewModel {

    /**
     * Starts true because init already requests page 1. Success and error both reset it; if they
     * did not, a single failure would stop paging for good.
     */
    private var pending = true

    private val disposables = CompositeDisposable()

    init {
        // marks each loaded class as favorite when its guid is among the favorite guids
        disposables.add(classesUseCase.invoke(refName, 1)
            .zipWith(
                getOnDemandFavoritesGuidsUseCase.invoke(),
                BiFunction { t1: OnDemandClasses, t2: List<String> ->
                    for (odc in t1.classes) {
                        odc.favorite = t2.contains(odc.guid)
                    }
                    t1
                })
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe({
                // The first page starts from an empty list instead of appending to anything.
                addNewClasses(refName, listOf(), it)
                pending = false
            }, {
                // postValue is used because results arrive on the computation scheduler, not on
                // the main thread.
                errorEvent.postValue(it.toString())
                pending = false
            }))
    }

    override val onDemandClassLiveData: LiveData<OnDemandClasses>
        get() = _onDemandClassLiveData
    override val errorLiveData: LiveData<String>
        get() = errorEvent

    override fun getClassesNextPage() {
        Log.v("on_demand_classes", "getClassesNextPage")
        if (pending) return
        pending = true
        ((_onDemandClassLiveData.value?.page ?: 0) + 1).run {
            // When the posted list carries a filter, the filtered query is used, falling back to
            // the unfiltered one if that call yields null; with no filter, the unfiltered query
            // runs.
            disposables.add((_onDemandClassLiveData.value?.filter?.let { filter ->
                classesUseCase.invoke(refName, this, filter)
                    ?: classesUseCase.invoke(refName, this)
            } ?: classesUseCase.invoke(refName, this))
                .zipWith(
                    getOnDemandFavoritesGuidsUseCase.invoke(),
                    BiFunction { t1: OnDemandClasses, t2: List<String> ->
                        for (odc in t1.classes) {
                            odc.favorite = t2.contains(odc.guid)
                        }
                        t1
                    })
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe({
                    // The new page is appended to whatever list is posted when the response
                    // arrives.
                    addNewClasses(refName, onDemandClassLiveData.value?.classes ?: listOf(), it)
                    pending = false
                }, {
                    errorEvent.postValue(it.toString())
                    pending = false
                }))
        }
    }

    /**
     * The refName parameter shadows the property and is the one used for both the query and the
     * posted list.
     */
    override fun getClasses(refName: String, selectedFilter: SelectedFilter) {
        Log.v("on_demand_classes", "getClasses")
        // classes loaded so far are kept only when the filter is unchanged
        val currentClasses = _onDemandClassLiveData.value?.let {
            if (it.filter == selectedFilter) onDemandClassLiveData.value?.classes else listOf()
        } ?: listOf()
        pending = true
        (_onDemandClassLiveData.value?.let {
            // Example: with the same filter and page 2 posted, page 3 is fetched and appended;
            // with a different filter, page 1 is fetched and replaces the list.
            if (it.filter == selectedFilter) it.page + 1 else 1
        } ?: 1).run {
            disposables.add(classesUseCase.invoke(refName, this, selectedFilter)
                .zipWith(
                    getOnDemandFavoritesGuidsUseCase.invoke(),
                    BiFunction { t1: OnDemandClasses, t2: List<String> ->
                        for (odc in t1.classes) {
                            odc.favorite = t2.contains(odc.guid)
                        }
                        t1
                    })
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe({
                    addNewClasses(
                        refName,
                        currentClasses,
                        it
                    )
                    pending = false
                }, {
                    errorEvent.postValue(it.toString())
                    pending = false
                }))
        }
    }

    /**
     * complete, page and filter are taken from the newest response, so the next page number and
     * the filter comparison in getClasses follow the latest load.
     */
    private fun addNewClasses(
        refName: String,
        currentClasses: List<OnDemandClass>,
        newClasses: OnDemandClasses
    ) {
        Log.v("on_demand_classes", "addNewClasses")
        _onDemandClassLiveData.postValue(
            OnDemandClasses(
                refName,
                currentClasses + newClasses.classes,
                newClasses.complete,
                newClasses.page,
                newClasses.filter
            )
        )
    }

    /**
     * Forwards the class with its already toggled flag; nothing is subscribed or added to
     * disposables here.
     */
    override fun favoriteChange(onDemandClass: OnDemandClass) {
        changeOnDemandFavoriteUseCase.invoke(onDemandClass)
    }

    override fun onCleared() {
        // Disposing the in-flight requests keeps them from posting to LiveData after the view
        // model is cleared.
        disposables.clear()
        super.onCleared()
    }
}
