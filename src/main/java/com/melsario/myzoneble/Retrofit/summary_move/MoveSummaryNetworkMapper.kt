/*
 * Turns the Gson network models for a move, its comments and its likes into domain and repository
 * objects. The public map overloads are the entry points, and the private overloads handle single
 * items. Missing numbers become 0, missing strings become empty and missing flags become false,
 * while timestamp and imageUrl pass through unchanged. Comments and likes that lack an identifying
 * field are dropped rather than filled with defaults.
 */
package com.melsario.myzoneble.Retrofit.summary_move

import com.melsario.myzoneble.Utils.convertMinutesToHoursAndMinutes
import com.melsario.myzoneble.features.summary_move.domain.MoveSummary
import com.melsario.myzoneble.features.summary_move.repository.CommentData
import com.melsario.myzoneble.features.summary_move.repository.LikeData

class MoveSummaryNetworkMapper {

    fun map(move: Data): MoveSummary {
        // A missing duration counts as 0 minutes, and the helper splits the minute total into the
        // hours and minutes that MoveSummary stores separately.
        val (hours, minutes) = convertMinutesToHoursAndMinutes(move.duration?.toInt() ?: 0)
        return MoveSummary(
            moveGuid = move.gUID ?: "",
            userGuid = move.uGUID ?: "",
            title = move.activity ?: "",
            userName = move.uName ?: "",
            timestamp = move.timestamp,
            averageEffort = move.avgEffortValue ?: 0,
            durationHour = hours,
            durationMin = minutes,
            meps = move.meps?.toInt() ?: 0,
            calories = move.calories?.toInt() ?: 0,
            averageHr = move.avgHR?.toInt() ?: 0,
            peakHr = move.peakHR?.toInt() ?: 0,
            zoneMins = convertZoneList(move.zoneMins),
            zoneMeps = convertZoneList(move.zoneMEPs),
            youLike = move.youLike ?: false,
            moveRating = move.rating ?: 0,
            imageUrl = move.image,
        )
    }

    /**
     * A zone list must have exactly six entries, and a null list or any other size yields six
     * zeros. Inside a six-item list, null entries become 0, so [5, null, 3, 0, 0, 1] maps to [5,
     * 0, 3, 0, 0, 1].
     */
    private fun convertZoneList(data: List<Int?>?): List<Int> {
        return if (data != null && data.size == 6) {
            data.map { it ?: 0 }
        } else {
            listOf(0, 0, 0, 0, 0, 0)
        }
    }

    fun map(comments: CommentsNetwork): List<CommentData> {
        // A null comment list gives an empty list, and mapNotNull drops the items that the private
        // overload rejects.
        return comments.comments?.mapNotNull { map(it) } ?: listOf()
    }

    private fun map(comment: CommentNetwork?): CommentData? {
        // Comments without a GUID, author GUID or poster name are rejected as null, and the smart
        // cast then lets those three fields be passed as non-null.
        return if (comment?.cmGUID == null || comment.uGUID == null || comment.postedBy == null) null else {
            CommentData(
                commentGuid = comment.cmGUID,
                userGuid = comment.uGUID,
                username = comment.postedBy,
                time = comment.timeLocal ?: "",
                comment = comment.comment ?: "",
                friend = comment.friend ?: false
            )
        }
    }

    fun map(likes: LikesNetwork): List<LikeData> {
        return likes.likes?.mapNotNull { map(it) } ?: listOf()
    }

    private fun map(like: LikeNetwork?): LikeData? {
        // A like needs both a user GUID and a poster name; otherwise it maps to null and the
        // public overload filters it out.
        return if (like?.uGUID == null || like.postedBy == null) null else {
            LikeData(
                userGuid = like.uGUID,
                userName = like.postedBy
            )
        }
    }
}
