/*
 * Result variant bundling connections, Tag filters and app features for one term in a single
 * value. Data-class equality compares the term and all three lists, so two overviews are equal
 * only when every list matches element by element.
 */
package com.melsario.myzoneble.features.searchglobal

import com.melsario.myzoneble.features.searchglobal.appfeatures.AppFeatureDisplay
import com.melsario.myzoneble.features.tags.domain.Tag

data class GlobalSearchResultsOverview(
        override val searchTerm: String,
        val searchedConnections: List<String>,
        val searchedFilters: List<Tag>,
        val appFeatures: List<AppFeatureDisplay>
) : GlobalSearchResults()
