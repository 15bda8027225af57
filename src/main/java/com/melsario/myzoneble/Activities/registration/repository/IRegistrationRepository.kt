/*
 * Declares the sign-up workflow: checks, setters that store sign-up details, read-only views of
 * the stored details, and register calls that return RxJava Completable. Checks that need no
 * remote lookup return Boolean directly; the rest return Single. The no-argument register() takes
 * no input, so it can only submit what the setters stored earlier.
 */
package com.melsario.myzoneble.Activities.registration.repository

import com.melsario.myzoneble.Activities.registration.SearchResult
import com.melsario.myzoneble.Activities.registration.complete_profile.UserMetrics

import io.reactivex.Completable
import io.reactivex.Single

interface IRegistrationRepository {
    fun checkBeltIsValidAndSet(beltNumber: String): Single<BeltValid>
    fun isBeltValid(beltNumber: String): Single<BeltValid>
    fun isNameValid(name: String): Boolean
    fun isPasswordValid(password: String): Boolean
    fun isEmailValid(email: String): Single<Boolean>
    fun isFacilityValid(facilityCode: String): Single<Boolean>
    fun setFacility(facilityCode: String)
    fun setPassword(password: String?)
    fun setSignUpData(firstName: String, lastName: String, email: String, password: String?)
    /**
     * Height and weight arrive in either metric or imperial form, so there is one setter for each.
     */
    fun setSignUpMetricMeasurements(heightCm: Int, weightKg: Int)
    fun setSignUpImperialMeasurement(heightFeet: Int, heightInches: Int, weightLbs: Int)
    fun setSignUpGender(gender: Int)
    fun setSignUpDob(year: Int, month: Int, day: Int)
    val isSignUpDataValid: Boolean
    val isSignUpBeltValid: Boolean
    val signUpName: String
    val signUpBelt: String
    fun register(): Completable

    fun register(
        firstName: String,
        lastName: String,
        nickname: String,
        email: String,
        password: String?
    ): Completable

    fun register(
        userMetrics: UserMetrics
    ): Completable

    fun getFacilitySearchResults(searchTerm: String): Single<List<SearchResult>>
}
