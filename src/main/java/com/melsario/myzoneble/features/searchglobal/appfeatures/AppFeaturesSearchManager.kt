/*
 * Filters a fixed list of app features by a search string, ignoring case. It matches both each
 * feature's display name and its extra search terms, and returns one display row per match.
 */
package com.melsario.myzoneble.features.searchglobal.appfeatures

import android.content.Context

import com.melsario.myzoneble.features.searchglobal.AppFeature
import com.melsario.myzoneble.features.searchglobal.compareToSearchTerm

import java.util.Locale

class AppFeaturesSearchManager(private val context: Context, private val appFeatures: List<AppFeature>) : IAppFeaturesSearchManager {

    override fun getAppFeatures(searchTerm: String): List<AppFeatureDisplay> {
        val items = arrayListOf<AppFeatureDisplay>()
        // One feature can yield several rows: a row with a null term when its name matches, plus
        // one row per matching term. An empty search string matches every name and every term.
        appFeatures.forEach { feature ->
            val name = context.getString(feature.searchResultName).lowercase()
            if (name.contains(searchTerm.lowercase())) {
                items.add(AppFeatureDisplay(feature, null))
            }
            feature.getSearchTerms(context).sortedBy { it }.forEach { term ->
                if (term.lowercase(Locale.getDefault()).contains(searchTerm.lowercase(Locale.getDefault()))) {
                    items.add(AppFeatureDisplay(feature, term))
                }
            }
        }
        // Rows with a term sort by that term, and the others by their lowercased name, so name
        // rows and term rows interleave alphabetically.
        return items.sortedBy { it.feature ?: context.getString(it.appFeature.searchResultName).lowercase() }
    }

    // Compares the best-matching term of each set against the search term
    private fun compare(terms0: Set<String>, terms1: Set<String>, searchTerm: String): Int {
        val sorted0 = terms0.sortedWith { first, second -> compareToSearchTerm(first, second, searchTerm) }.first()
        val sorted1 = terms1.sortedWith { first, second -> compareToSearchTerm(first, second, searchTerm) }.first()
        return compareToSearchTerm(sorted0, sorted1, searchTerm)
    }
}
