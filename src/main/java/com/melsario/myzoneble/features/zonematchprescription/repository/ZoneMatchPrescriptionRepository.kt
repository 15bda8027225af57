/*
 * Answers from the cache when it has a live entry, and otherwise calls the network source.
 */
package com.melsario.myzoneble.features.zonematchprescription.repository

import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescription
import com.melsario.myzoneble.features.zonematchprescription.interactor.IZoneMatchPrescriptionRepository

import io.reactivex.Single

class ZoneMatchPrescriptionRepository(
    private val api: ZoneMatchPrescriptionNetwork,
    private val cache: IZoneMatchPrescriptionCache
): IZoneMatchPrescriptionRepository {

    override fun getZoneMatchPrescription(token: String, zoneMatchClassGuid: String): Single<ZoneMatchPrescription> =
        cache.getZoneMatchPrescription(zoneMatchClassGuid)
        .toSingle(ZoneMatchPrescription("","", -1, listOf()))
        .flatMap {
            return@flatMap if(it.zoneMatchClassGuid.isNotEmpty()) {
                Single.just(it)
            }
            else {
                api.getZoneMatchPrescriptionNetwork(token, zoneMatchClassGuid)
            }
        }
}
