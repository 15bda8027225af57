/*
 * A single shared instance for the initialized view-data state, carrying no search term.
 */
package com.melsario.myzoneble.features.searchglobal

object GlobalSearchInitialized : GlobalSearchViewData()
