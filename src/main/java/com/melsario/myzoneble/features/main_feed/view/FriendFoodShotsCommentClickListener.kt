/*
 * Opens the quick-comment dialog for the food shot the pager currently shows, picked by the
 * holder's current position; when a comment is reported sent, the callback updates the matching
 * shot and redraws the row.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.view.View
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickPhotoComment
import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot

internal class FriendFoodShotsCommentClickListener(
	private val holder: MainFeedAdapter2.FriendFoodShotsViewHolder,
	private val foodShots: List<*>
) : View.OnClickListener {
	override fun onClick(v: View) {
		holder.adapter.newFragmentOpener.sendQuickFoodshotComment(
			holder.adapter.context,
			(foodShots[holder.currentFoodshotPosition] as FeedFoodShot).foodGuid,
			(foodShots[holder.currentFoodshotPosition] as FeedFoodShot).userGuid,
			object : DialogFragmentQuickPhotoComment.OnQuickCommentSentCallback {
				override fun onQuickPhotoCommentSend(guid: String) {
					// if sent comment isn't from this foodshot then don't do anything with it
					if (foodShots.any { guid == (it as FeedFoodShot).foodGuid }) {
						// Matching goes by guid over the whole list rather than the current
						// position, so a shot still counts if the pager has moved on; the count is
						// raised in memory, then saved through the view model.
						val feedFoodShot = foodShots.first {
							guid == (it as FeedFoodShot).foodGuid
						} as FeedFoodShot
						feedFoodShot.comments++
						holder.adapter.viewModel.commentFoodShot(feedFoodShot)
						holder.adapter.notifyItemChanged(holder.adapter.items.indexOf(foodShots))
					}
				}
			})
	}
}
