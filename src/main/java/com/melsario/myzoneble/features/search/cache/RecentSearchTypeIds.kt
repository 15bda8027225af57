package com.melsario.myzoneble.features.search.cache

import com.example.cache.search.SearchType

/**
 * Values of the type column for each kind of recent search.
 */
const val TermRecentSearchTypeId = SearchType.NORMAL
const val ConnectionRecentSearchTypeId = SearchType.CONNECTION
const val TagRecentSearchTypeId = SearchType.GROUP
