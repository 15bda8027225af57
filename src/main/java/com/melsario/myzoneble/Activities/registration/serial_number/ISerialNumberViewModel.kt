package com.melsario.myzoneble.Activities.registration.serial_number

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.Activities.registration.repository.BeltValid

/**
 * Contract for both serial number screens: call setBeltNumberValid, then observe either the
 * checked number with its result or an error message.
 */
interface ISerialNumberViewModel {
    val beltNumberValidLiveData: LiveData<Pair<String, BeltValid>>
    val errorLiveData: LiveData<String>
    fun setBeltNumberValid(beltNumber: String)
}
