/*
 * Contract the exclusion-area screen depends on: a read-only LiveData list to observe, plus add,
 * delete and radius-edit commands whose effects show up in that list.
 */
package com.melsario.myzoneble.features.maps.exclusionarea

import androidx.lifecycle.LiveData

import com.example.maps.exclusionareas.cache.ExclusionArea

interface IExclusionAreaViewModel {
    val exclusionAreasLiveData: LiveData<List<ExclusionArea>>

    fun addExclusionArea(latitude: Double, longitude: Double, distanceMeters: Int)
    fun deleteExclusionArea(exclusionArea: ExclusionArea)
    fun edit(exclusionArea: ExclusionArea, newDistanceMeters: Int)
}
