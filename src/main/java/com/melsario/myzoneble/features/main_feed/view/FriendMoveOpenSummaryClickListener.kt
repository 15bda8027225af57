/*
 * Opens the summary for one friend's move when its row is clicked, passing false for both
 * openMoveSummary flags.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.view.View
import com.melsario.myzoneble.features.main_feed.db.FeedMove

internal class FriendMoveOpenSummaryClickListener(
	private val holder: MainFeedAdapter2.FriendMoveViewHolder,
	private val feedMove: FeedMove
) : View.OnClickListener {
	override fun onClick(view: View) {
		holder.adapter.openMoveSummary(holder.itemView, feedMove, false, false)
	}
}
