/*
 * Turns network comment and like records into domain objects, adding per-user flags. Comments keep
 * the friend value the server sent, while likes ask FriendsProvider per user; both set me by
 * comparing the author's guid with the signed-in user's guid.
 */
package com.melsario.myzoneble.features.summary_move.repository

import com.melsario.myzoneble.features.summary_move.domain.Comment
import com.melsario.myzoneble.features.summary_move.domain.Like
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

class MoveSummaryDataMapper(
    private val userDetailsProvider: IUserDetailsProvider,
    private val friendsProvider: FriendsProvider
) {

    /**
     * Order and count are kept; getUserGuid is called once per comment, so an empty list makes no
     * provider calls.
     */
    fun mapComments(comments :List<CommentData>) : List<Comment> {
        return comments.map {
            Comment(
                commentGuid = it.commentGuid,
                userGuid = it.userGuid,
                username = it.username,
                time = it.time,
                comment = it.comment,
                friend = it.friend,
                me = it.userGuid == userDetailsProvider.getUserGuid()
            )
        }
    }

    fun mapLikes(likes :List<LikeData>) : List<Like> {
        return likes.map {
            Like(
                userGuid = it.userGuid,
                userName = it.userName,
                friend = friendsProvider.isConnection(it.userGuid),
                me = it.userGuid == userDetailsProvider.getUserGuid()
            )
        }
    }
}
