/*
 * Tag suggestion with guid, name, resolved colour and member user guids.
 */
package com.melsario.myzoneble.features.search

data class TagSearchSuggestion(val guid: String, val tagName: String, val color: Int, val userGuids: List<String>) : SearchSuggestion(tagName)
