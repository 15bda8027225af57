/*
 * Returns a closure over the holder and its shot list, so each call reads the holder's current
 * position when it runs; the flagged branch reuses the like button's click handler rather than
 * liking directly.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.widget.ImageView
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot

// flagged shots are liked, others open the foodshot summary
internal fun FriendFoodShotsLikeOrOpenLambda(
	holder: MainFeedAdapter2.FriendFoodShotsViewHolder,
	foodShots: List<*>): (Boolean) -> Unit = { flaggedFoodShot: Boolean ->
	if (flaggedFoodShot)
		holder.itemView.findViewById<ImageView>(R.id.buttonLike).callOnClick()
	else {
		// The feed's scroll position goes into the shared companion field before leaving the feed.
		MainFeedAdapter2.scrollState = holder.adapter.layoutManager.onSaveInstanceState()
		val currentFoodShot = foodShots[holder.currentFoodshotPosition] as FeedFoodShot
		holder.adapter.newFragmentOpener.openFoodshotSummary(holder.adapter.context as MainActivity,
				currentFoodShot.foodGuid, currentFoodShot.foodImageUrl, true)
	}
}
