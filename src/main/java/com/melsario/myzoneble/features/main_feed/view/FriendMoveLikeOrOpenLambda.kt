package com.melsario.myzoneble.features.main_feed.view

import android.widget.ImageView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.main_feed.db.FeedMove

// flagged moves are liked, others open the move summary
internal fun FriendMoveLikeOrOpenLambda(
	holder: MainFeedAdapter2.FriendMoveViewHolder,
	feedMove: FeedMove): (Boolean) -> Unit = { flaggedMove: Boolean ->
		if (flaggedMove)
			holder.itemView.findViewById<ImageView>(R.id.buttonLike).callOnClick()
		else
			holder.adapter.openMoveSummary(holder.itemView, feedMove, false, false)
}
