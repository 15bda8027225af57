/*
 * Recent search for a tag, keeping its guid, name and member guids.
 */
package com.melsario.myzoneble.features.search

data class TagRecentSearch(val guid: String, val name: String, val userGuids: List<String>) : RecentSearch(name)
