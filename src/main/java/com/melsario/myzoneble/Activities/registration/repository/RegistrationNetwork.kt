/*
 * Declares the remote calls behind registration: facility lookup and search, belt and email
 * checks, account creation, and updates after creation. Account creation comes in three forms, and
 * only the email-based one returns an AccountCreated. registrationAddFacilityCode and
 * updateRegistration both take a token and user GUID, which match that result's fields.
 */
package com.melsario.myzoneble.Activities.registration.repository

import com.melsario.myzoneble.Activities.registration.Facility
import com.melsario.myzoneble.Activities.registration.SearchResult

import io.reactivex.Completable
import io.reactivex.Single

interface RegistrationNetwork {
    fun getFacility(facilityCode: String): Single<Facility>
    fun register(
        belt: String,
        userGuid: String,
        password: String?,
        dobYear: Int,
        dobMonth: Int,
        dobDay: Int,
        weightMetric: Int,
        heightMetric: Int,
        gender: Int,
        metric: Int
    ): Single<String>

    fun registrationAddFacilityCode(
        token: String,
        userGuid: String,
        facilityCode: String
    ): Completable

    /**
     * Height and weight each carry their own imperial flag here, while the register calls take a
     * single metric Int.
     */
    fun updateRegistration(
        token: String,
        userGuid: String,
        facilityCode: String,
        dobYear: Int,
        dobMonth: Int,
        dobDay: Int,
        gender: Int,
        isHeightImperial: Boolean,
        height: Int,
        isWeightImperial: Boolean,
        weight: Int
    ): Completable

    fun register(
        facilityCode: String,
        belt: String,
        email: String,
        password: String?,
        firstName: String,
        lastName: String,
        dobYear: Int,
        dobMonth: Int,
        dobDay: Int,
        weightMetric: Int,
        heightMetric: Int,
        gender: Int,
        metric: Int
    ): Single<String>

    fun register(
        email: String,
        password: String?,
        firstName: String,
        lastName: String,
        nickname: String
    ): Single<AccountCreated>

    fun getFacilitySearchResults(searchTerm: String): Single<List<SearchResult>>
    fun isBeltValid(beltNumber: String): Single<BeltValid>
    fun isEmailValid(email: String): Single<Boolean>
}
