/*
 * Tracks page changes in the user's own food-shot pager the same way the friend pager listener
 * does: the selected page becomes the holder's current position, read by the open-summary
 * callback.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot

class MyFoodShotsPageChangeListener internal constructor(
	private val holder: MainFeedAdapter2.MyFoodShotsViewHolder,
	private val foodShots: List<*>
) : ViewPager.OnPageChangeListener {
	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
	}

	override fun onPageSelected(position: Int) {
		holder.currentFoodshotPosition = position
		// Positions past the list end are stored but skip the date and page view updates.
		if (position < foodShots.size) {
			val feedFoodShot = foodShots[position] as FeedFoodShot
			holder.itemView.findViewById<TextView>(R.id.dateHolder).text = feedFoodShot.dateTime
			holder.adapter.setOnPageChanged(feedFoodShot, position, foodShots.size, holder.itemView)
		}
	}

	override fun onPageScrollStateChanged(state: Int) {}
}
