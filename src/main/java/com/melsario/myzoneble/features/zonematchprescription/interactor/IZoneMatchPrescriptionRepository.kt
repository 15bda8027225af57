/*
 * Declares the data source that returns one prescription for an auth token and a class guid.
 */
package com.melsario.myzoneble.features.zonematchprescription.interactor

import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescription

import io.reactivex.Single

interface IZoneMatchPrescriptionRepository {
    fun getZoneMatchPrescription(token: String, zoneMatchClassGuid: String) : Single<ZoneMatchPrescription>
}
