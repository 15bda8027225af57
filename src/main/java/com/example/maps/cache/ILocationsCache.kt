package com.example.maps.cache

import io.reactivex.Single

interface ILocationsCache {
    fun insert(location: Location)
    fun getLocationsSingle(since: Long): Single<List<Location>>
    fun getLocationsSingle(sinceLocalTime: Long, beforeLocalTime: Long): Single<List<Location>>
    fun getLocations(sinceLocalTime: Long, beforeLocalTime: Long): List<Location>
    /**
     * getLocations2 filters on the raw timestamp; getLocations filters on the stored local
     * wall-clock time.
     */
    fun getLocations2(sinceLocalTime: Long, beforeLocalTime: Long): List<Location>
    fun addEffort(effort: List<Effort>)
    fun deleteOldLocations()
}
