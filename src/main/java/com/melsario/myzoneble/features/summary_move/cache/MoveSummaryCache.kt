/*
 * Keeps one move's summary, likes and confirmed comments in memory, plus the texts of comments
 * still being uploaded. Callers must assign moveGuid first, because the insert methods drop data
 * for any other move. The getters wrap the current contents in a Single, and the comment methods
 * move text from pending to confirmed.
 */
package com.melsario.myzoneble.features.summary_move.cache

import com.melsario.myzoneble.features.summary_move.domain.Comment
import com.melsario.myzoneble.features.summary_move.domain.Like
import com.melsario.myzoneble.features.summary_move.domain.MoveSummary
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataCache

import io.reactivex.Single

class MoveSummaryCache : MoveSummaryDataCache {

    override
    /**
     * While this is null, no insert can store anything, since each insert compares it against a
     * non-null guid.
     */
    var moveGuid: String? = null
    private var summary: MoveSummary? = null
    private var likes: List<Like> = emptyList()
    private var comments: MutableList<Comment> = mutableListOf()
    private val commentsUploading: MutableList<String> = mutableListOf()

    override
    fun isDataCached(): Boolean {
        return moveGuid != null && summary != null
    }

    override
    fun insert(moveSummary: MoveSummary) {
        if (this.moveGuid == moveSummary.moveGuid) this.summary = moveSummary
    }

    override
    fun insertLikes(moveGuid: String, likes: List<Like>) {
        if (this.moveGuid == moveGuid) this.likes = likes
    }

    override
    fun insertComments(moveGuid: String, comments: List<Comment>) {
        if (this.moveGuid == moveGuid) this.comments = comments.toMutableList()
    }

    override
    fun getMoveSummary(moveGuid: String): Single<MoveSummary> {
        return Single.just(summary)
    }

    override
    fun getMoveLikes(moveGuid: String): Single<List<Like>> {
        return Single.just(likes)
    }

    override
    fun getMoveComments(moveGuid: String): Single<List<Comment>> {
        // Emits the held list itself, so later adds or deletes show up in it.
        return Single.just(comments)
    }

    override
    fun getMoveCommentsUploading(): Single<List<String>> {
        return Single.just(commentsUploading)
    }

    override
    fun addComment(comment: String) {
        commentsUploading.add(comment)
    }

    override
    fun commentUploaded(comment: Comment) {
        // Only the first pending text equal to the confirmed one is removed: with ["hi","hi"]
        // pending, one "hi" stays. The comment is appended even when nothing matched.
        val uploadingComment = commentsUploading.find { it == comment.comment }
        uploadingComment?.let { commentsUploading.remove(it) }
        comments.add(comment)
    }

    override
    fun deleteComment(commentGuid: String) {
        val comment = comments.find { it.commentGuid == commentGuid }
        comment?.let { comments.remove(it) }
    }

    override
    fun insertNote(note: String) {
        // Has no effect while no summary is held.
        summary?.note = note
    }
}
