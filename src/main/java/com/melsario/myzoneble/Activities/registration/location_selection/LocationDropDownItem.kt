/*
 * Sealed root, so the adapter's when over row kinds is exhaustive.
 */
package com.melsario.myzoneble.Activities.registration.location_selection

sealed class LocationDropDownItem
