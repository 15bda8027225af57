/*
 * Contract for storing, reading and checking a saved facility code.
 */
package com.melsario.myzoneble.Activities.registration.repository

interface IRegistrationCache {
    fun hasFacilityCode(): Boolean
    fun getFacilityCode(): String
    fun saveFacilityCode(facilityCode: String)
}
