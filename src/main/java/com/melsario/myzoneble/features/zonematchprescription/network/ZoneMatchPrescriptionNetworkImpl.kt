/*
 * Fetches a prescription through the Retrofit service and maps the API model to the domain model.
 * The mapping uses empty text for a missing class, guid or name, and zero for a missing duration.
 * It keeps only lines that have a zone, an order and a start, sorted by order.
 */
package com.melsario.myzoneble.features.zonematchprescription.network

import com.melsario.myzoneble.Retrofit.zonematch.ZoneMatchPrescriptionApi
import com.melsario.myzoneble.Retrofit.zonematch.ZoneMatchPrescriptionRetrofitService
import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescription
import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescriptionLine
import com.melsario.myzoneble.features.zonematchprescription.repository.ZoneMatchPrescriptionNetwork

import io.reactivex.Single

class ZoneMatchPrescriptionNetworkImpl(
    private val retrofit: ZoneMatchPrescriptionRetrofitService
): ZoneMatchPrescriptionNetwork {

    override fun getZoneMatchPrescriptionNetwork(token: String, zoneMatchCLassGuid: String): Single<ZoneMatchPrescription> =
        retrofit.getZoneMatchPrescription(token, zoneMatchCLassGuid)
            .map  { map(it) }

    private fun map(api: ZoneMatchPrescriptionApi): ZoneMatchPrescription =
        ZoneMatchPrescription(
            zoneMatchClassGuid = api.zoneMatchClass?.guid ?: "",
            name = api.zoneMatchClass?.name ?: "",
            duration = api.zoneMatchClass?.duration ?: 0,
            lines = api.zoneMatchClass?.lines
                ?.filterNotNull()
                ?.filter { it.zone!= null && it.order != null && it.start != null }
                ?.sortedBy { it.order }
                ?.map { ZoneMatchPrescriptionLine(it.zone!!, it.start!!) } ?: listOf()
        )
}
