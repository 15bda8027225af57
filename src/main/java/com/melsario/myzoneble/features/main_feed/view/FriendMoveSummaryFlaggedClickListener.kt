/*
 * Opens the summary for one friend's move with the first openMoveSummary flag set to true, unlike
 * the plain summary listener.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.view.View
import com.melsario.myzoneble.features.main_feed.db.FeedMove

internal class FriendMoveSummaryFlaggedClickListener(
	private val holder: MainFeedAdapter2.FriendMoveViewHolder,
	private val feedMove: FeedMove
) : View.OnClickListener {
	override fun onClick(view: View) {
		holder.adapter.openMoveSummary(holder.itemView, feedMove, true, false)
	}
}
