/*
 * Storage contract for exclusion areas: add one by coordinates and a radius in meters, read them
 * once or as a stream, delete one, or change only an existing area's radius.
 */
package com.example.maps.exclusionareas.cache

import io.reactivex.Flowable
import io.reactivex.Single

interface IExclusionAreaCache {
    fun insert(
        latitude : Double,
        longitude : Double,
        distanceMeters : Int
    )

    fun getExcludedAreasSingle(): Single<List<ExclusionArea>>
    fun getExcludedAreasFlowable(): Flowable<List<ExclusionArea>>

    fun delete(exclusionArea: ExclusionArea)
    fun edit(exclusionArea: ExclusionArea, distanceMeters: Int)
}
