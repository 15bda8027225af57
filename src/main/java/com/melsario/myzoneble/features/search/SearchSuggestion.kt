/*
 * Sealed base for search results, which the adapters render by name.
 */
package com.melsario.myzoneble.features.search

sealed class SearchSuggestion(val name: String)
