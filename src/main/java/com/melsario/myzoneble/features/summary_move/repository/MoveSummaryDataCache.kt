/*
 * Local store for one move's summary, comments and likes, which the repository fills from network
 * results and reads back as Singles.
 */
package com.melsario.myzoneble.features.summary_move.repository

import com.melsario.myzoneble.features.summary_move.domain.Comment
import com.melsario.myzoneble.features.summary_move.domain.Like
import com.melsario.myzoneble.features.summary_move.domain.MoveSummary
import io.reactivex.Single

interface MoveSummaryDataCache {

    /**
     * Set by the repository to the move whose data is being downloaded.
     */
    var moveGuid : String?

    fun insert(moveSummary: MoveSummary)

    fun insertComments(moveGuid: String, comments: List<Comment>)

    fun insertNote(note: String)

    fun insertLikes(moveGuid: String, likes: List<Like>)

    fun getMoveSummary(moveGuid: String): Single<MoveSummary>

    fun getMoveComments(moveGuid: String): Single<List<Comment>>

    fun getMoveLikes(moveGuid: String): Single<List<Like>>

    fun getMoveCommentsUploading(): Single<List<String>>

    /**
     * Takes only the text; the repository calls it before uploading, then calls commentUploaded
     * once the server answers.
     */
    fun addComment(comment: String)

    fun commentUploaded(comment: Comment)

    fun deleteComment(commentGuid: String)

    fun isDataCached(): Boolean
}
