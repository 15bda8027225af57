package com.melsario.myzoneble.features.main_feed.view

import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

/**
 * One feed update for the view, holding the item list, its flags and a tag; showStatusAnimations
 * is false unless set.
 */
data class MainFeedUpdate(val items: List<Any>, val reset: Boolean, val complete: Boolean, val isNewLatestMove: Boolean, val tag: MainFeedTag2, val showStatusAnimations: Boolean = false) {
}
