/*
 * Implements IExclusionAreaCache by passing each call to the DAO, which it takes from the provider
 * once at construction. insert leaves the id at 0 so that Room generates one. edit builds a copy
 * that keeps the old id and position and changes only the radius, because @Update finds the row by
 * its primary key.
 */
package com.example.maps.exclusionareas.cache

import io.reactivex.Flowable
import io.reactivex.Single

class ExclusionAreaCache(
    databaseProvider: ExclusionAreaDatabaseProvider
) : IExclusionAreaCache {
    private val exclusionAreaDao : ExclusionAreaDao = databaseProvider.exclusionAreasDao

    override fun insert(latitude: Double, longitude: Double, distanceMeters : Int) {
        exclusionAreaDao.insert(ExclusionArea(latitude, longitude, distanceMeters))
    }

    override fun getExcludedAreasSingle(): Single<List<ExclusionArea>> = exclusionAreaDao.getExcludedAreasSingle()
    override fun getExcludedAreasFlowable(): Flowable<List<ExclusionArea>> = exclusionAreaDao.getExcludedAreasFlowable()

    override fun delete(exclusionArea: ExclusionArea) {
        exclusionAreaDao.delete(exclusionArea)
    }

    override fun edit(exclusionArea: ExclusionArea, distanceMeters: Int) {
        exclusionAreaDao.update(
            ExclusionArea(exclusionArea.latitude, exclusionArea.longitude, distanceMeters, exclusionArea.id)
        )
    }
}
