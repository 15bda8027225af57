/*
 * Contract the complete-profile screen talks to. Setters feed sign-up data in, and register
 * reports its outcome only through the two LiveData streams, not through a return value.
 */
package com.melsario.myzoneble.Activities.registration.complete_profile

import androidx.lifecycle.LiveData

interface ICompleteProfileViewModel {

    val profileCompleteLiveData: LiveData<Unit>

    val errorLiveData: LiveData<String>

    var stateGender: Int

    var stateWeightMeasurement: Int

    var stateHeightMeasurement: Int

    fun setSignUpHeight(cm: Int)

    fun setSignUpHeight(heightFeet: Int, heightInches: Int)

    fun setSignUpWeightImperial(weightLbs: Int)

    fun setSignUpWeightMetric(weightKg: Int)

    fun setSignUpDob(year: Int, month: Int, day: Int)

    fun setSignUpGender(gender: Int)

    fun isSignUpDataValid(): Boolean

    fun register(userMetrics: UserMetrics)
}
