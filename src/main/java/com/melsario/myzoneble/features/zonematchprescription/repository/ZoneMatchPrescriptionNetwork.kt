/*
 * Declares the remote source that fetches one prescription for a class guid with the caller's auth
 * token.
 */
package com.melsario.myzoneble.features.zonematchprescription.repository

import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescription

import io.reactivex.Single

interface ZoneMatchPrescriptionNetwork {
    fun getZoneMatchPrescriptionNetwork(token: String, zoneMatchCLassGuid: String): Single<ZoneMatchPrescription>
}
