/*
 * Immutable value holding a facility's name, email address, logo URL and a validity flag.
 */
package com.melsario.myzoneble.Activities.registration

data class Facility(val facilityName: String, val facilityEmailAddress: String, val logoUrl: String, val valid:Boolean)
