/*
 * Adapts the Room DAO to the cache interface, converting stored rows to and from Location values.
 * Each write (insert, addEffort, deleteOldLocations) runs on a new bare thread and returns at
 * once, so a read straight after a write may not see it. Each row keeps both its epoch-second
 * timestamp and an ISO-8601 string formatted in the device's default zone. The two-bound effort
 * reads parse that string back as if it were UTC, so their bounds are local wall-clock seconds,
 * while getLocations2 filters on the raw timestamp.
 */
package com.example.maps.cache

import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class LocationsCache(locationsDatabaseProvider: LocationsDatabaseProvider) : ILocationsCache {
    /**
     * The DAO is fetched once at construction and shared by every thread this class starts.
     */
    private val locationsDao = locationsDatabaseProvider.getLocationsDao()
    /**
     * ZZ prints the offset as sign, hours, colon and minutes, six characters, which
     * convertFromIso8601 relies on when stripping it.
     */
    private val dateTimeFormat: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")

    override fun insert(location: Location) {
        // Returns before the row is written; a row with the same timestamp is replaced under the
        // DAO's REPLACE strategy.
        Thread {
            locationsDao.insert(
                LocationsEntity(
                    location.timestamp,
                    convertToIso8601(location.timestamp),
                    location.latitude,
                    location.longitude,
                    location.effort
                )
            )
        }.start()
    }

    /**
     * The since filter runs in SQL and keeps rows strictly later than since; every row is mapped
     * with its effort kept, including -1.
     */
    override fun getLocationsSingle(since: Long): Single<List<Location>> {
        return locationsDao.getLocationsSingle(since)
            .map {
                it.map { locationsEntity ->
                    Location(
                        locationsEntity.timestamp,
                        locationsEntity.latitude,
                        locationsEntity.longitude,
                        locationsEntity.effort
                    )
                }
            }
    }

    /**
     * Loads every row and filters in memory: positive effort first, then the parsed local
     * wall-clock seconds, checked inclusively against both bounds.
     */
    override fun getLocationsSingle(sinceLocalTime: Long, beforeLocalTime: Long): Single<List<Location>> {
        return locationsDao.getLocationsSingle()
            .map {
                // Rows with effort 0 or the default -1 are dropped before any time parsing.
                it.filter { item -> item.effort > 0 }
                    .filter { locationsEntity ->
                        inRange(
                            sinceLocalTime,
                            beforeLocalTime,
                            locationsEntity.isoTime
                        )
                    }
                    .map { locationsEntity ->
                        Location(
                            locationsEntity.timestamp,
                            locationsEntity.latitude,
                            locationsEntity.longitude,
                            locationsEntity.effort
                        )
                    }
            }
    }

    /**
     * Same filters as the two-bound Single read, but run synchronously on the calling thread.
     */
    override fun getLocations(sinceLocalTime: Long, beforeLocalTime: Long): List<Location> {
        return locationsDao.getLocations()
            .filter { it.effort > 0 }
            .filter {
                    locationsEntity ->
                inRange(
                    sinceLocalTime,
                    beforeLocalTime,
                    locationsEntity.isoTime
                )
            }
            .map { locationsEntity ->
                Location(
                    locationsEntity.timestamp,
                    locationsEntity.latitude,
                    locationsEntity.longitude,
                    locationsEntity.effort
                )
            }
    }

    override fun getLocations2(sinceLocalTime: Long, beforeLocalTime: Long): List<Location> {
        // Compares the raw epoch seconds, exclusive at both ends: with since 100 and before 105
        // only 101 to 104 pass; effort is not filtered.
        return locationsDao.getLocations()
            .filter { it.timestamp in (sinceLocalTime + 1) until beforeLocalTime}
            .map { locationsEntity ->
                Location(
                    locationsEntity.timestamp,
                    locationsEntity.latitude,
                    locationsEntity.longitude,
                    locationsEntity.effort
                )
            }
    }

    private fun inRange(sinceLocalTime: Long, beforeLocalTime: Long, isoTime: String): Boolean {
        val time = convertFromIso8601(isoTime)
        // Inclusive at both ends, unlike getLocations2; a row written at 10:00 local parses to the
        // seconds of 10:00 UTC, so bounds must be local wall-clock seconds.
        return time in sinceLocalTime..beforeLocalTime
    }

    override fun addEffort(effort: List<Effort>) {
        Thread {
            // Queries from one second before the earliest effort to ten after the latest; with the
            // DAO's strict comparisons this covers t to t+9 for each window. An empty list makes
            // both bounds -1, so nothing matches.
            val locationsEntity = locationsDao.getLocations(
                effort.minByOrNull { it.timestamp }?.timestamp?.minus(1) ?: -1,
                effort.maxByOrNull { it.timestamp }?.timestamp?.plus(10) ?: -1
            )
            // Only matched rows are collected and rewritten; rows outside every window stay as
            // they are, and where windows overlap the first matching effort in list order wins.
            val locationsEntityWithEffort = mutableListOf<LocationsEntity>()
            // Each stored location takes the effort of the 10-second window it falls into
            locationsEntity.forEach { entity ->
                effort.firstOrNull { entity.timestamp in it.timestamp until it.timestamp + 10 }?.let {
                    // Keeps timestamp and position, but re-derives the ISO string in the current
                    // default zone.
                    locationsEntityWithEffort.add(
                        LocationsEntity(
                            entity.timestamp,
                            convertToIso8601(entity.timestamp),
                            entity.latitude,
                            entity.longitude,
                            it.effort
                        )
                    )
                }
            }
            // REPLACE overwrites each matched row in place, keyed by timestamp.
            locationsDao.insert(locationsEntityWithEffort)
        }.start()
    }

    override fun deleteOldLocations() {
        Thread {
            // Three days (259200 seconds) back from now; the DAO removes rows strictly older than
            // that.
            val oldBarrierTimeInSeconds = System.currentTimeMillis() / 1000 - 3 * 24 * 60 * 60
            locationsDao.delete(oldBarrierTimeInSeconds)
        }.start()
    }

    private fun convertToIso8601(timestampSeconds: Long): String {
        // The timestamp is seconds, so it is scaled to milliseconds for Joda; the text uses the
        // default zone.
        return dateTimeFormat.print(DateTime(timestampSeconds * 1000))
    }

    // The stored offset is replaced by UTC so the local wall-clock time is read as-is
    private fun convertFromIso8601(isoTime: String): Long {
        // Assumes the six-character offset that ZZ prints; the result is wall-clock seconds, not
        // true epoch seconds.
        return dateTimeFormat.parseDateTime(isoTime.dropLast(6) + "+00:00").toDateTime(DateTimeZone.UTC).millis / 1000
    }
}
