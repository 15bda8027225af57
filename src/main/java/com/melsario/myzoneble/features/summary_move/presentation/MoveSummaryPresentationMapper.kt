/*
 * Turns domain move summaries and comments into display objects for the presentation layer. Most
 * fields are copied across by position. The move's me flag is the only value computed here, by
 * comparing the move's userGuid with the current user's guid from the provider. Comments still
 * being uploaded get fixed values in place of a guid and a time.
 */
package com.melsario.myzoneble.features.summary_move.presentation

import com.melsario.myzoneble.features.summary_move.domain.Comment
import com.melsario.myzoneble.features.summary_move.domain.MoveSummary
import com.melsario.myzoneble.features.summary_move.domain.MoveSummaryConstants
import com.melsario.myzoneble.features.summary_move.domain.UploadingComment
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

class MoveSummaryPresentationMapper(private val userDetailsProvider: IUserDetailsProvider) {

    /**
     * me is set once, when the mapper runs. A display built earlier keeps its flag even if the
     * provider's userGuid changes later.
     */
    fun map(move: MoveSummary): MoveSummaryDisplay {
        return MoveSummaryDisplay(move.moveGuid,
                move.userGuid,
                move.userGuid == userDetailsProvider.userGuid,
                move.title,
                move.userName,
                move.timestamp,
                move.averageEffort,
                move.durationHour,
                move.durationMin,
                move.meps,
                move.calories,
                move.averageHr,
                move.peakHr,
                move.zoneMins,
                move.zoneMeps,
                move.youLike,
                move.moveRating,
                move.imageUrl,
                move.note)
    }

    /**
     * friend and me are copied from the domain comment as they stand and are not checked against
     * the provider here.
     */
    fun map(comment: Comment): CommentDisplay {
        return CommentDisplay(
                comment.commentGuid,
                comment.userGuid,
                comment.username,
                comment.time,
                comment.comment,
                comment.friend, comment.me)
    }

    /**
     * The uploading comment has no commentGuid yet, so that slot is null. Its time is
     * MoveSummaryConstants.NOW. In the slots that map(Comment) fills with friend and me, it passes
     * false and true, which marks it as the current user's own comment.
     */
    fun mapUploadingComment(comment: UploadingComment): CommentDisplay {
        return CommentDisplay(
                null,
                comment.userGuid,
                comment.username,
                MoveSummaryConstants.NOW,
                comment.comment,
                false, true)
    }
}
