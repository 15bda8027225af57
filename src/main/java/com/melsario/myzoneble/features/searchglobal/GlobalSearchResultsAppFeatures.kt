/*
 * Result variant pairing the search term with a list of AppFeatureDisplay entries for it.
 */
package com.melsario.myzoneble.features.searchglobal

import com.melsario.myzoneble.features.searchglobal.appfeatures.AppFeatureDisplay

data class GlobalSearchResultsAppFeatures(
        override val searchTerm: String,
        val appFeatures: List<AppFeatureDisplay>
) : GlobalSearchResults()
