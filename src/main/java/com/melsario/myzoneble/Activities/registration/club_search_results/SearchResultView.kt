/*
 * One club result row; only selected can change after creation.
 */
package com.melsario.myzoneble.Activities.registration.club_search_results

data class SearchResultView(val facilityCode: String, val clubName: String, val clubAddress: String, var selected: Boolean)
