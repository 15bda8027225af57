/*
 * Supplies the spinner rows and records the chosen facility code.
 */
package com.melsario.myzoneble.Activities.registration.location_selection

interface ILocationSelectionViewModel {

    fun setSignUpFacilityCode(facilityCode: String)
    fun getLocations(): List<LocationDropDownItem>
}
