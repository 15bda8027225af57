/*
 * Pairs a category list with the filter that produced it, or null.
 */
package com.melsario.myzoneble.features.booking.ondemand.categories.usecases

import com.melsario.myzoneble.features.booking.filters.SelectedFilter

data class OnDemandCategories(val categories: List<OnDemandCategory>, val filter: SelectedFilter?) {
}
