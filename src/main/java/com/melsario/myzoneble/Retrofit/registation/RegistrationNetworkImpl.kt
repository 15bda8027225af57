/*
 * Adapts RegistrationRetrofitService to the RegistrationNetwork interface by turning nullable
 * response fields into non-null domain values. Each override makes exactly one service call and
 * maps its single result. Nulls become empty strings, empty lists or false, so the mapped domain
 * types carry no nulls. Date-of-birth parts pass through dob before sending. Profile updates send
 * every value as a string inside a list of key and value items.
 */
package com.melsario.myzoneble.Retrofit.registation

import com.melsario.myzoneble.Activities.registration.Facility
import com.melsario.myzoneble.Activities.registration.SearchResult
import com.melsario.myzoneble.Activities.registration.repository.AccountCreated
import com.melsario.myzoneble.Activities.registration.repository.BeltValid
import com.melsario.myzoneble.Activities.registration.repository.RegistrationNetwork

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale

class RegistrationNetworkImpl(private val registrationRetrofitService: RegistrationRetrofitService) : RegistrationNetwork {

    override fun getFacilitySearchResults(searchTerm: String): Single<List<SearchResult>> {
        // The JSON content type is passed explicitly as a header argument, because the service
        // declares it as a parameter.
        return registrationRetrofitService.getFacilitySearchResults("application/json", SearchBody(searchTerm)).map {
            // A null results list gives an empty list. Entries rejected by map come back as null
            // and are filtered out, so the kept results stay in response order.
            it.results?.map { map(it) }?.filterNotNull() ?: listOf()
        }
    }

    // Results without a name or unique id are dropped; a missing country becomes empty
    private fun map(result: Result?): SearchResult? = if (result?.name != null && result.unique != null) {
        SearchResult(result.name, result.unique, result.country ?: "")
    } else {
        null
    }

    override fun getFacility(facilityCode: String): Single<Facility> =
        registrationRetrofitService.getFacility(facilityCode).map {
            // Missing text fields become empty strings. The facility counts as valid only when
            // valid is exactly true, so a null value reads as invalid.
            Facility(it.name ?: "", it.email ?: "", it.logo ?: "", it.valid == true)
        }

    /**
     * A null result counts as not valid, and a missing reason becomes an empty string.
     */
    override fun isBeltValid(beltNumber: String): Single<BeltValid> =
        registrationRetrofitService.isBeltValid(beltNumber).map { BeltValid(it.result == true, it.reason ?: "") }

    /**
     * A null valid flag is treated as false.
     */
    override fun isEmailValid(email: String): Single<Boolean> =
        registrationRetrofitService.isEmailValid(email).map { it.valid == true }

    /**
     * Signs up an existing user guid. A null password is sent as an empty string, and the date
     * parts are sent as one dob string, so 2001, 3, 7 becomes 2001-03-07. The call emits the
     * returned token, or an empty string if there is none.
     */
    override fun register(belt: String, userGuid: String, password: String?, dobYear: Int, dobMonth: Int, dobDay: Int,
                          weightMetric: Int, heightMetric: Int, gender: Int, metric: Int): Single<String> =
        registrationRetrofitService.register(mapOf("userGUID" to userGuid, "belt" to belt, "password" to (password ?: ""),
            "dob" to dob(dobYear, dobMonth, dobDay), "weightMetric" to weightMetric, "heightMetric" to heightMetric,
            "gender" to gender, "metric" to metric)).map { it.token ?: "" }

    /**
     * Keyed by facility code, email and names instead of a user guid. Both belt overloads post to
     * the same endpoint and differ only in the map keys they send.
     */
    override fun register(facilityCode: String, belt: String, email: String, password: String?, firstName: String,
                          lastName: String, dobYear: Int, dobMonth: Int, dobDay: Int, weightMetric: Int,
                          heightMetric: Int, gender: Int, metric: Int): Single<String> =
        registrationRetrofitService.register(mapOf("facilityCode" to facilityCode, "belt" to belt, "email" to email,
            "password" to (password ?: ""), "firstName" to firstName, "lastName" to lastName,
            "dob" to dob(dobYear, dobMonth, dobDay), "weightMetric" to weightMetric, "heightMetric" to heightMetric,
            "gender" to gender, "metric" to metric)).map { it.token ?: "" }

    /**
     * Creates an account with no belt or body data. It emits both the token and the user guid,
     * each empty when the response lacks it.
     */
    override fun register(email: String, password: String?, firstName: String, lastName: String, nickname: String): Single<AccountCreated> =
        registrationRetrofitService.register(mapOf("email" to email, "password" to (password ?: ""),
            "firstName" to firstName, "lastName" to lastName, "nickname" to nickname))
            .map { AccountCreated(it.token ?: "", it.userGUID ?: "") }

    /**
     * Saves a single facilityCode item through the profile call, with the token sent as a query
     * parameter.
     */
    override fun registrationAddFacilityCode(token: String, userGuid: String, facilityCode: String): Completable =
        registrationRetrofitService.updateProfile(token, UpdateProfileBody(userGuid, listOf(UpdateProfileItem("facilityCode", facilityCode))))

    /**
     * Every value is sent as a string, and height and weight go out as given, with no unit
     * conversion. Units become 1 for imperial and 0 otherwise, so an imperial height of 70 sends
     * heightUnit 1 and height 70.
     */
    override fun updateRegistration(token: String, userGuid: String, facilityCode: String, dobYear: Int, dobMonth: Int,
                                    dobDay: Int, gender: Int, isHeightImperial: Boolean, height: Int,
                                    isWeightImperial: Boolean, weight: Int): Completable =
        registrationRetrofitService.updateProfile(token, UpdateProfileBody(userGuid, listOf(
            UpdateProfileItem("facilityCode", facilityCode),
            UpdateProfileItem("dob", dob(dobYear, dobMonth, dobDay)),
            UpdateProfileItem("gender", gender.toString()),
            UpdateProfileItem("heightUnit", if (isHeightImperial) "1" else "0"),
            UpdateProfileItem("height", height.toString()),
            UpdateProfileItem("weightUnit", if (isWeightImperial) "1" else "0"),
            UpdateProfileItem("weight", weight.toString()))))

    // The sign-up date of birth is sent as yyyy-MM-dd, as the older sign-up flow does
    private fun dob(year: Int, month: Int, day: Int) = String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
}
