/*
 * Opens the summary for its move with both Boolean arguments of openMoveSummary set to true,
 * unlike OpenMoveSummaryClickListener, whose first flag is false.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.view.View

import com.melsario.myzoneble.features.main_feed.db.FeedMove

internal class OpenMoveSummaryFlaggedClickListener(private val holder: MainFeedAdapter2.MyMoveViewHolder, private val feedMove: FeedMove) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.openMoveSummary(holder.itemView, feedMove, true, true)
    }

}
