/*
 * Builds the location list from the JVM's available locales and passes the chosen facility code to
 * the registration repository.
 */
package com.melsario.myzoneble.Activities.registration.location_selection

import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository

import java.util.Locale

class LocationSelectionViewModel(private val registrationRepository: IRegistrationRepository) : ILocationSelectionViewModel {

    private val topLocations = listOf("MZAU001", "MZUK001", "MZUS001")

    override fun setSignUpFacilityCode(facilityCode: String) {
        registrationRepository.setFacility(facilityCode)
    }

    override fun getLocations(): List<LocationDropDownItem> {
        // Keeps one locale per country. Language-only locales share the empty country and yield an
        // empty region, which is removed below.
        val uniqueLocales = Locale.getAvailableLocales().distinctBy { it.country }

        val countriesLocales = uniqueLocales.filter { getRegionCodes().keys.contains(it.country) }
        val countries = countriesLocales.map { Location(it.displayCountry, getRegionCodes()[it.country]!!) }

        val excludedCountries = uniqueLocales.filter { !getRegionCodes().keys.contains(it.country) }
        // Every country missing from getRegionCodes() gets the same fallback facility code.
        val other = excludedCountries.map { Location(it.displayCountry, "MZWW001") }

        // Top facility codes sort first (key 0 before 1), then rows sort by region name, so a
        // top-coded "Zambia" precedes an ordinary "Albania". Empty regions are dropped and the
        // placeholder goes at index 0.
        return (countries + other)
                .sortedWith(compareBy(
                        { if (topLocations.contains(it.facilityCode)) 0 else 1 },
                        { it.region }
                ))
                .filter { it.region.isNotEmpty() }
                .let {
                    listOf(SelectLocation) + it
                }
    }
}
