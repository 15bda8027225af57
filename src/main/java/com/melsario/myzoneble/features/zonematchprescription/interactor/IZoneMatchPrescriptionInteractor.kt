/*
 * Declares the entry point that turns a class guid into one prescription, emitted as a Single.
 */
package com.melsario.myzoneble.features.zonematchprescription.interactor

import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescription

import io.reactivex.Single

interface IZoneMatchPrescriptionInteractor {
    fun getZoneMatchPrescription(zoneMatchClassGuid: String) : Single<ZoneMatchPrescription>
}
