/*
 * Handles the like button on a friend's food-shot pager: flips the like state of the currently
 * shown shot, updates the row's views to match, then hands the shot to the view model to save.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot

internal class FriendFoodShotsLikeClickListener(
	private val holder: MainFeedAdapter2.FriendFoodShotsViewHolder,
	private val foodShots: List<*>
) : View.OnClickListener {
	override fun onClick(v: View) {
		val currentFoodShot = foodShots[holder.currentFoodshotPosition] as FeedFoodShot
		currentFoodShot.changeYouLike()
		// The animation plays only when the shot ends up liked, not when a like is removed.
		if (currentFoodShot.youLike)
			holder.adapter.showLikeAnimation(holder.itemView.findViewById<View>(R.id.likeAnimationHolder) as ImageView)
		holder.adapter.setLikeButton(holder.itemView.findViewById<View>(R.id.buttonLike) as ImageView, currentFoodShot.youLike)
		holder.adapter.setNumberOfLikes(holder.itemView.findViewById<View>(R.id.likesHolder) as TextView, currentFoodShot.likes)
		holder.adapter.viewModel.likeFoodShot(currentFoodShot)
	}
}
