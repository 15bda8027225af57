package com.melsario.myzoneble.Retrofit.summary_move

import com.melsario.myzoneble.Utils.convertMinutesToHoursAndMinutes
import com.melsario.myzoneble.features.summary_move.domain.MoveSummary
import com.melsario.myzoneble.features.summary_move.repository.CommentData
import com.melsario.myzoneble.features.summary_move.repository.LikeData

class MoveSummaryNetworkMapper {

    fun map(move: Data): MoveSummary {
        // A missing duration counts as zero minutes before the hours and minutes split.
        val (hours, minutes) = convertMinutesToHoursAndMinutes(move.duration?.toInt() ?: 0)
        // Null network fields become empty strings, zeros or false, so only date and image may
        // stay null.
        return MoveSummary(
            guid = move.guid ?: "",
            activityGuid = move.uguid ?: "",
            activityName = move.activity ?: "",
            userName = move.uName ?: "",
            date = move.timestamp,
            effort = move.avgEffortValue ?: 0,
            mepTime = hours,
            mepTimeMinutes = minutes,
            meps = move.meps?.toInt() ?: 0,
            calories = move.calories?.toInt() ?: 0,
            avgHr = move.avgHR?.toInt() ?: 0,
            peakHr = move.peakHR?.toInt() ?: 0,
            zoneMins = convertZoneList(move.zoneMins),
            zoneMEPs = convertZoneList(move.zoneMEPs),
            likeStatus = move.youLike ?: false,
            likeCount = move.rating ?: 0,
            image = move.image,
        )
    }

    /**
     * Zone lists must hold exactly six entries. Null or any other size gives six zeros, and null
     * entries become 0.
     */
    private fun convertZoneList(data: List<Int?>?): List<Int> {
        return if (data != null && data.size == 6) {
            data.map { it ?: 0 }
        } else {
            listOf(0, 0, 0, 0, 0, 0)
        }
    }

    /**
     * Invalid comments are dropped rather than failing the whole list. A null list gives an empty
     * one.
     */
    fun map(comments: CommentsNetwork): List<CommentData> {
        return comments.comments?.mapNotNull { map(it) } ?: listOf()
    }

    private fun map(comment: CommentNetwork?): CommentData? {
        // A comment needs cmGUID, uguid and postedBy. Otherwise it is skipped.
        return if (comment?.cmGUID == null || comment.uguid == null || comment.postedBy == null) null else {
            CommentData(
                guid = comment.cmGUID,
                userGuid = comment.uguid,
                userName = comment.postedBy,
                date = comment.timeLocal ?: "",
                comment = comment.comment ?: "",
                isMy = comment.friend ?: false
            )
        }
    }

    fun map(likes: LikesNetwork): List<LikeData> {
        return likes.likes?.mapNotNull { map(it) } ?: listOf()
    }

    private fun map(like: LikeNetwork?): LikeData? {
        // A like needs both uguid and postedBy. Otherwise it is skipped.
        return if (like?.uguid == null || like.postedBy == null) null else {
            LikeData(
                userGuid = like.uguid,
                userName = like.postedBy
            )
        }
    }
}
