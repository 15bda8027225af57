/*
 * Passes the current user's token to the repository, so callers only supply a class guid. The
 * token is read from the provider on each call, not at construction.
 */
package com.melsario.myzoneble.features.zonematchprescription.interactor

import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescription
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Single

class ZoneMatchPrescriptionInteractor(
    private val userDetailsProvider: IUserDetailsProvider,
    private val repository: IZoneMatchPrescriptionRepository
): IZoneMatchPrescriptionInteractor {

    override fun getZoneMatchPrescription(zoneMatchClassGuid: String): Single<ZoneMatchPrescription> =
        repository.getZoneMatchPrescription(userDetailsProvider.token, zoneMatchClassGuid)
}
