/*
 * Pairs one tag with a list of tags, compared by value as a data class.
 */
package com.melsario.myzoneble.features.main_feed.view

import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

data class MainFeedFilter(
    val tag: MainFeedTag2,
    val filters: List<MainFeedTag2>
)
