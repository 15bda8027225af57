/*
 * Opens the quick-comment dialog for one friend's move; when a comment is reported sent for that
 * same move guid, the move's comment count is raised, saved through the view model, and the move's
 * feed row is redrawn.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.view.View
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickMoveComment
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity

internal class FriendMoveCommentClickListener(
	private val holder: MainFeedAdapter2.FriendMoveViewHolder,
	private val feedMove: FeedMove,
	private val likesAndComments: LikesAndCommentsEntity
) : View.OnClickListener {
	override fun onClick(view: View) {
		holder.adapter.newFragmentOpener.sendQuickMoveComment(holder.adapter.context, feedMove.moveGuid, feedMove.userGuid, object : DialogFragmentQuickMoveComment.OnQuickCommentSentCallback {
			override fun onQuickMoveCommentSend(guid: String) {
				// if sent comment isn't from this move comment then ignore it
				if (guid == feedMove.moveGuid) {
					// The entity is changed in place before commentMove, so the view model
					// receives the raised count.
					likesAndComments.commentsCount++
					holder.adapter.viewModel.commentMove(likesAndComments)
					holder.adapter.notifyItemChanged(holder.adapter.items.indexOf(feedMove))
				}
			}
		})
	}
}
