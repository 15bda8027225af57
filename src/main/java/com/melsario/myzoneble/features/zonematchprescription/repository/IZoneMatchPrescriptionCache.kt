/*
 * Declares storage for prescriptions by class guid, where a lookup completes empty when nothing
 * usable is stored.
 */
package com.melsario.myzoneble.features.zonematchprescription.repository

import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescription

import io.reactivex.Maybe

interface IZoneMatchPrescriptionCache {
    fun insert(zoneMatchPrescription: ZoneMatchPrescription)
    fun getZoneMatchPrescription(zoneMatchClassGuid: String): Maybe<ZoneMatchPrescription>
}
