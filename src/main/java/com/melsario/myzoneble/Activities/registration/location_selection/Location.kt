/*
 * A selectable country row: its display name plus its facility code.
 */
package com.melsario.myzoneble.Activities.registration.location_selection

data class Location(val region: String, val facilityCode: String) : LocationDropDownItem()
