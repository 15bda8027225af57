/*
 * Keeps prescriptions in memory by class guid, each with the time it was stored. A lookup returns
 * the entry only while its duration plus ten minutes has not passed; otherwise it completes empty.
 */
package com.melsario.myzoneble.features.zonematchprescription.cache

import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescription
import com.melsario.myzoneble.features.zonematchprescription.repository.IZoneMatchPrescriptionCache

import io.reactivex.Maybe

import java.util.HashMap

class ZoneMatchPrescriptionCache : IZoneMatchPrescriptionCache {

    private val zoneMatchPrescriptions: HashMap<String, Pair<Long, ZoneMatchPrescription>> = HashMap()

    override fun insert(zoneMatchPrescription: ZoneMatchPrescription) {
        zoneMatchPrescriptions[zoneMatchPrescription.zoneMatchClassGuid] = Pair(System.currentTimeMillis(), zoneMatchPrescription)
    }

    override fun getZoneMatchPrescription(zoneMatchClassGuid: String): Maybe<ZoneMatchPrescription> {
        val nowTimeMillis = System.currentTimeMillis()
        val classItem = zoneMatchPrescriptions[zoneMatchClassGuid]

        // Duration counts as seconds here. Example: with duration 1800 and storage at time T, the
        // entry stays valid until T + 1,800,000 + 600,000 ms.
        return if (classItem != null && (classItem.first + (classItem.second.duration * 1000) + 10 * 60 * 1000) > nowTimeMillis) {
            Maybe.just(classItem.second)
        } else {
            Maybe.empty()
        }
    }

}
