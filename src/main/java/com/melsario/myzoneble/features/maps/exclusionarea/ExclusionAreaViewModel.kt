/*
 * Bridges an exclusion-area cache to the screen. Add, delete and edit calls pass straight through
 * to the cache. A subscription started in init pushes every list the cache's flowable emits into
 * the injected MutableLiveData, so observers see each change without the view model keeping its
 * own copy.
 */
package com.melsario.myzoneble.features.maps.exclusionarea

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.maps.exclusionareas.cache.ExclusionArea
import com.example.maps.exclusionareas.cache.IExclusionAreaCache
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider

class ExclusionAreaViewModel(
    private val scheduler: RxSchedulerProvider,
    private val cache: IExclusionAreaCache,
    private val _exclusionAreasLiveData: MutableLiveData<List<ExclusionArea>>
) : IExclusionAreaViewModel {

    override val exclusionAreasLiveData: LiveData<List<ExclusionArea>>
        get() = _exclusionAreasLiveData

    override fun addExclusionArea(latitude: Double, longitude: Double, distanceMeters: Int) =
        cache.insert(latitude, longitude, distanceMeters)

    override fun deleteExclusionArea(exclusionArea: ExclusionArea) = cache.delete(exclusionArea)

    override fun edit(exclusionArea: ExclusionArea, newDistanceMeters: Int) =
        cache.edit(exclusionArea, newDistanceMeters)


    /**
     * This runs at construction, after the constructor properties are assigned. It uses postValue
     * because items arrive on a computation-scheduler thread rather than the main thread.
     */
    init {
        cache.getExcludedAreasFlowable()
            .subscribeOn(scheduler.computation())
            .observeOn(scheduler.computation())
            .subscribe { _exclusionAreasLiveData.postValue(it) }
    }
}
