package com.melsario.myzoneble.Activities.registration.club_search

import androidx.lifecycle.LiveData

interface IClubSearchViewModel {

    /**
     * Emits the true or false result of each check; failures arrive on getErrorLiveData instead.
     */
    fun getFacilityValidLiveData(): LiveData<Boolean>
    fun getErrorLiveData(): LiveData<String>

    /**
     * Checks the facility code; the result is posted to the facility valid live data
     *
     * @param facilityCode The code to use to easily link to the club
     *
     */
    fun addFacilityCode(facilityCode: String)
}
