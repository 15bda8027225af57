/*
 * Backs the sign-up screens in two ways. Validity checks go to the network layer and come back as
 * RxJava Singles. The user's answers are stored in the shared SignUpData object, and register()
 * reads them back and sends them. A facility code is saved in the cache only once the server
 * accepts it, and registration results are kept as the token and user GUID in userDetailsProvider.
 * Callers must fill SignUpData through the setters before calling register(). Otherwise the guard
 * checks fail and it emits an error.
 */
package com.melsario.myzoneble.Activities.registration.repository

import com.melsario.myzoneble.Activities.registration.BeltType
import com.melsario.myzoneble.Activities.registration.SignUpData
import com.melsario.myzoneble.Activities.registration.complete_profile.UserHeight
import com.melsario.myzoneble.Activities.registration.complete_profile.UserMetrics
import com.melsario.myzoneble.Activities.registration.complete_profile.UserWeight
import com.melsario.myzoneble.Activities.registration.getBeltType
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.Completable
import io.reactivex.Single
import java.util.regex.Pattern

class RegistrationRepository(
        private val registrationNetwork: RegistrationNetwork,
        private val userDetailsProvider: IUserDetailsProvider,
        private val cache: IRegistrationCache): IRegistrationRepository {

    override fun setFacility(facilityCode: String) = cache.saveFacilityCode(facilityCode)

    override fun isEmailValid(email: String) = registrationNetwork.isEmailValid(email)

    /**
     * doOnSuccess runs before map, so a valid facility code is already in the cache when the
     * subscriber receives true. An invalid code leaves any earlier saved code untouched.
     */
    override fun isFacilityValid(facilityCode: String) = registrationNetwork.getFacility(facilityCode)
            .doOnSuccess { if (it?.valid == true) setFacility(facilityCode) }
            .map { it.valid }

    /**
     * The server's answer is overridden when the belt number maps to BeltType.UNKNOWN: the result
     * becomes invalid but keeps the server's reason. SignUpData.belt is written only if the final,
     * possibly overridden, result is valid.
     */
    override fun checkBeltIsValidAndSet(beltNumber: String) = registrationNetwork.isBeltValid(beltNumber)
            .map {
                if (it.valid && beltNumber.getBeltType() == BeltType.UNKNOWN ) return@map BeltValid(false, it.reason)
                else return@map it
            }
            .doOnSuccess { if (it.valid) SignUpData.belt = beltNumber }

    /**
     * Gives the same accept-or-reject result as checkBeltIsValidAndSet but does not store the
     * belt.
     */
    override fun isBeltValid(beltNumber: String): Single<BeltValid> {
        return registrationNetwork.isBeltValid(beltNumber)
            .map {
                if (it.valid && beltNumber.getBeltType() == BeltType.UNKNOWN ) return@map BeltValid(false, it.reason)
                else return@map it
            }
    }

    // A known user GUID means the account already exists and only needs the simplified flow
    override fun register(): Completable {
        return if (SignUpData.simplifiedRegistrationUserGuid != null) simplifiedRegister() else standardRegister();
    }

    /**
     * Stores the returned token and user GUID, then drops the payload so callers only see
     * completion or error. The stored values are what register(userMetrics) later sends.
     */
    override fun register(firstName: String, lastName: String, nickname: String, email: String, password: String?): Completable {
        return registrationNetwork.register(email, password, firstName, lastName , nickname)
            .doOnSuccess { created ->
                userDetailsProvider.token = created.token
                userDetailsProvider.userGuid = created.userGuid
            }
            .flatMapCompletable {
                Completable.complete()
            }
    }

    /**
     * Reads the token and GUID left by the name-and-email register call and the facility code
     * cached by isFacilityValid. Those calls must therefore run first. The two booleans tell the
     * server whether height and weight values are imperial.
     */
    override fun register(userMetrics: UserMetrics): Completable {
        return registrationNetwork.updateRegistration(
            userDetailsProvider.token,
            userDetailsProvider.userGuid,
            cache.getFacilityCode(),
            userMetrics.dateOfBirth.year,
            userMetrics.dateOfBirth.month,
            userMetrics.dateOfBirth.day,
            userMetrics.gender,
            userMetrics.height is UserHeight.Imperial,
            userMetrics.height.value,
            userMetrics.weight is UserWeight.Imperial,
            userMetrics.weight.value
            )
    }

    private fun standardRegister(): Completable {

        // The properties are copied to locals so the null checks below smart-cast them to non-null
        // types for the network call.
        val facilityCode = SignUpData.facilityCode;
        val firstName = SignUpData.firstName;
        val lastName = SignUpData.lastName;
        val password = SignUpData.password;
        val belt = SignUpData.belt;
        val emailAddress = SignUpData.emailAddress;
        val gender = SignUpData.gender;
        val units = SignUpData.units;
        val dobYear = SignUpData.dobYear;
        val dobMonth = SignUpData.dobMonth;
        val dobDay = SignUpData.dobDay;
        val weight = SignUpData.weight;
        val height = SignUpData.height;

        // Gender and units may be 0, but every date and size field must be positive. For example,
        // dobMonth = 0 from a never-called setSignUpDob sends the flow to the error branch.
        return if (facilityCode != null && firstName != null && lastName != null
            && password != null && emailAddress != null && gender >= 0 && units >= 0
            && dobYear > 0 && dobMonth > 0 && dobDay > 0 && weight > 0 && height > 0) {

            registrationNetwork.register(
                facilityCode, belt, emailAddress, password, firstName, lastName, dobYear,
                dobMonth, dobDay, weight, height, gender, units
            )
                .doOnSuccess { token -> userDetailsProvider.token = token }
                .flatMapCompletable { Completable.complete() }
        } else {
            // The error is returned as a Completable rather than thrown, so it reaches the
            // subscriber's onError.
            Completable.error(Throwable("Sign up data error"));
        }
    }

    /**
     * Needs only the existing user's GUID, password and profile fields. Facility, names and email
     * are neither checked nor sent.
     */
    private fun simplifiedRegister(): Completable {

        val simplifiedRegistrationUserGuid = SignUpData.simplifiedRegistrationUserGuid;
        val password = SignUpData.password;
        val belt = SignUpData.belt;
        val gender = SignUpData.gender;
        val units = SignUpData.units;
        val dobYear = SignUpData.dobYear;
        val dobMonth = SignUpData.dobMonth;
        val dobDay = SignUpData.dobDay;
        val weight = SignUpData.weight;
        val height = SignUpData.height;

        return if (simplifiedRegistrationUserGuid != null && password != null && gender >= 0 && units >= 0
            && dobYear > 0 && dobMonth > 0 && dobDay > 0 && weight > 0 && height > 0) {

            registrationNetwork.register(
                belt, simplifiedRegistrationUserGuid, password, dobYear,
                dobMonth, dobDay, weight, height, gender, units
            )
                .doOnSuccess { token -> userDetailsProvider.token = token }
                .flatMapCompletable { Completable.complete() }
        } else {
            Completable.error(Throwable("Sign up data error"));
        }
    }

    /**
     * Blank means empty or whitespace only, so "  " is rejected.
     */
    override fun isNameValid(name: String) = !name.isBlank()

    // At least 6 characters, including at least one digit or one of the listed symbols
    override fun isPasswordValid(password: String) = Pattern.compile("(?=.{6,})(?=.*[0-9#\$*%&?\"-])", Pattern.CASE_INSENSITIVE).matcher(password).find()

    override fun getFacilitySearchResults(searchTerm: String) = registrationNetwork.getFacilitySearchResults(searchTerm)

    /**
     * Overwrites any earlier values. A null password passes through here, but register() later
     * rejects it.
     */
    override fun setSignUpData(firstName: String, lastName: String, email: String, password: String?) {
        SignUpData.firstName = firstName
        SignUpData.lastName = lastName
        SignUpData.emailAddress = email
        SignUpData.password = password
    }

    override fun setPassword(password: String?) {
        SignUpData.password = password
    }

    override fun setSignUpDob(year: Int, month: Int, day: Int) {
        SignUpData.dobDay = day
        SignUpData.dobMonth = month
        SignUpData.dobYear = year
    }

    override fun setSignUpGender(gender: Int) {
        SignUpData.gender = gender
    }

    /**
     * Units 0 marks the stored height and weight as centimetres and kilograms.
     */
    override fun setSignUpMetricMeasurements(heightCm: Int, weightKg: Int) {
        SignUpData.units = 0
        SignUpData.height = heightCm
        SignUpData.weight = weightKg
    }

    /**
     * Units 1 marks imperial values. Feet and inches are combined by SignUpData.setHeight, and
     * weight is stored in pounds.
     */
    override fun setSignUpImperialMeasurement(heightFeet: Int, heightInches: Int, weightLbs: Int) {
        SignUpData.units = 1
        SignUpData.setHeight(heightFeet, heightInches)
        SignUpData.weight = weightLbs
    }

    override val isSignUpDataValid: Boolean
        get() = SignUpData.isValid()

    override val signUpBelt: String
        get() = SignUpData.belt

    /**
     * The belt must be non-blank digits with a value above zero. For example, "0000" parses to 0
     * and is invalid, while "123" is valid.
     */
    override val isSignUpBeltValid: Boolean
        get() = !SignUpData.belt.isBlank() && SignUpData.belt.toInt() > 0

    /**
     * Returns an empty string when no first name has been set yet.
     */
    override val signUpName: String
        get() = SignUpData.firstName ?: ""

}
