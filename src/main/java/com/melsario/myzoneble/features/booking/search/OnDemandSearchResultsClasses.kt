/*
 * Holds one page of on-demand class search results and whether more results remain.
 */
package com.melsario.myzoneble.features.booking.search

import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass

data class OnDemandSearchResultsClasses(val onDemand: List<OnDemandClass>,
                                        val moreOnDemand: Boolean)
