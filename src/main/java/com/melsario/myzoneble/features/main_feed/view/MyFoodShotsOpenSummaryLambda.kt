/*
 * Returns a closure over the holder and its list that reads the current pager position only when
 * it runs; the open path first stores the feed scroll state, then opens the shot's summary with
 * the MainActivity context.
 */
package com.melsario.myzoneble.features.main_feed.view

import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot

// own foodshots only open the summary when not flagged
internal fun MyFoodShotsOpenSummaryLambda(holder: MainFeedAdapter2.MyFoodShotsViewHolder, foodShots: List<*>): (Boolean) -> Unit = { flaggedFoodShot: Boolean ->
	if (!flaggedFoodShot) {
		MainFeedAdapter2.scrollState = holder.adapter.layoutManager.onSaveInstanceState()
		val currentFoodShot = foodShots[holder.currentFoodshotPosition] as FeedFoodShot
		holder.adapter.newFragmentOpener.openFoodshotSummary(holder.adapter.context as MainActivity,
				currentFoodShot.foodGuid, currentFoodShot.foodImageUrl, true)
	}
}
