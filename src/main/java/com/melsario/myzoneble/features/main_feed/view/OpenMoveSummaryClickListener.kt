/*
 * A click listener that opens the summary for its move from the row view, passing false and then
 * true as flags.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.view.View

import com.melsario.myzoneble.features.main_feed.db.FeedMove

internal class OpenMoveSummaryClickListener(private val holder: MainFeedAdapter2.MyMoveViewHolder, private val feedMove: FeedMove) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.openMoveSummary(holder.itemView, feedMove, false, true)
    }

}
