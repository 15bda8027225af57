/*
 * Base type for the recent-search entries that the cache returns.
 */
package com.melsario.myzoneble.features.search.cache

sealed class RecentSearchData
