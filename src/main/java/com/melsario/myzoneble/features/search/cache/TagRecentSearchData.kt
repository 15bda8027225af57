/*
 * Recent-search entry for a tag, holding its guid and name.
 */
package com.melsario.myzoneble.features.search.cache

data class TagRecentSearchData(val guid: String, val name: String): RecentSearchData()
