/*
 * One page of on-demand classes under a reference name, with a completion flag and the filter
 * used, or null if none.
 */
package com.melsario.myzoneble.features.booking.ondemand

import com.melsario.myzoneble.features.booking.filters.SelectedFilter

data class OnDemandClasses(val refName: String,
                           val classes: List<OnDemandClass>,
                           val complete: Boolean,
                           val page: Int,
                           val filter: SelectedFilter?)
