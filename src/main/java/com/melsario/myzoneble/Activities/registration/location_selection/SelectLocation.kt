/*
 * A single shared LocationDropDownItem instance that adds no members of its own.
 */
package com.melsario.myzoneble.Activities.registration.location_selection

object SelectLocation : LocationDropDownItem()
