/*
 * Bundles a move's display data with its display-ready comments and its likes, which stay as
 * unconverted domain objects.
 */
package com.melsario.myzoneble.features.summary_move.presentation

import com.melsario.myzoneble.features.summary_move.domain.Like

data class DisplayAllMoveSummaryData(val move: MoveSummaryDisplay, val comments: List<CommentDisplay>, val likes: List<Like>)
