/*
 * Contract for a view model that fetches a zone-match prescription by class GUID and publishes
 * either the result or an error string.
 */
package com.melsario.myzoneble.features.zonematchprescription.viewmodel

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescription

interface IZoneMatchPrescriptionViewModel {
    val zoneMatchPrescriptionLiveData: LiveData<ZoneMatchPrescription>
    val errorLiveData: LiveData<String>

    fun getZoneMatchPrescription(zoneMatchClassGuid: String)
}
