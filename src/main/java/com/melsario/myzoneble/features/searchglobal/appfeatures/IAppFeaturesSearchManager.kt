/*
 * Turns a search string into the feature rows to display.
 */
package com.melsario.myzoneble.features.searchglobal.appfeatures

interface IAppFeaturesSearchManager {
    fun getAppFeatures(searchTerm: String): List<AppFeatureDisplay>
}
