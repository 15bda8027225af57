/*
 * Sealed base for recent searches; term is the text rows display.
 */
package com.melsario.myzoneble.features.search

sealed class RecentSearch(val term: String) {
}
