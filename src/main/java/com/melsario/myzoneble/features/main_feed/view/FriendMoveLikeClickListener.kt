/*
 * Handles the like button on a friend's move row: flips the like state on its likes-and-comments
 * entity, updates the button, count and animation views, then passes the entity to the view model.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity

internal class FriendMoveLikeClickListener(
	private val holder: MainFeedAdapter2.FriendMoveViewHolder,
	private val likesAndComments: LikesAndCommentsEntity
) : View.OnClickListener {
	override fun onClick(view: View?) {
		likesAndComments.changeYouLike()
		// Views are read after the toggle, so they show the new youLike and likeCount values.
		if (likesAndComments.youLike) {
			holder.adapter.showLikeAnimation(holder.itemView.findViewById<View>(R.id.likeAnimationHolder) as ImageView)
		}
		holder.adapter.setLikeButton(holder.itemView.findViewById<View>(R.id.buttonLike) as ImageView, likesAndComments.youLike)
		holder.adapter.setNumberOfLikes(holder.itemView.findViewById<View>(R.id.likesHolder) as TextView, likesAndComments.likeCount)
		holder.adapter.viewModel.likeMove(likesAndComments)
	}
}
