/*
 * Room access to per-move like and comment counts keyed by move GUID, with blocking and RxJava
 * query variants. Both update helpers read a row, change it in memory and write it back through
 * the replacing insert, and do nothing when no row exists.
 */
package com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface LikesAndCommentsDao {

    @Query("SELECT * FROM likes_and_comments WHERE moveGuid = :moveGuid LIMIT 1")
    fun get(moveGuid: String): LikesAndCommentsEntity?

    @Query("SELECT * FROM likes_and_comments WHERE moveGuid = :moveGuid")
    fun getLikesAndComments(moveGuid: String): Maybe<LikesAndCommentsEntity>

    @Query("SELECT * FROM likes_and_comments WHERE moveGuid IN (:moveGuids)")
    fun getLikesAndCommentsList(moveGuids: List<String>): List<LikesAndCommentsEntity>

    @Query("SELECT * FROM likes_and_comments WHERE moveGuid IN (:moveGuids)")
    fun getLikesAndComments(moveGuids: List<String>): Single<List<LikesAndCommentsEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(likesAndCommentsEntity: LikesAndCommentsEntity)

    /**
     * Overwrites the stored comment count with the given value rather than adding to it.
     */
    fun update(moveGuid: String, comments: Int) {
        get(moveGuid)?.let {
            it.commentsCount = comments
            insert(it)
        }
    }

    /**
     * The read and rewrite run in one transaction, and the count moves only on a real toggle, so
     * passing true for a row already liked with likeCount 5 leaves 5.
     */
    @Transaction
    fun update(moveGuid: String, youLike: Boolean) {
        get(moveGuid)?.let {
            if (it.youLike != youLike) {
                it.youLike = youLike
                it.likeCount = if (youLike) it.likeCount + 1 else it.likeCount - 1
                insert(it)
            }
        }
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateLikesAndComments(likesAndCommentsEntity: LikesAndCommentsEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateLikesAndComments(likesAndCommentsEntities: List<LikesAndCommentsEntity>)
}
