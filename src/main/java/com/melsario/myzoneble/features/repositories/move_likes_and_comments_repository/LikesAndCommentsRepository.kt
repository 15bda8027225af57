/*
 * Serves like and comment counts for moves from a Room-style DAO, downloading fresh counts from
 * the feed service when the cached row is missing or older than ten minutes. initialize must run
 * first, because it binds the DAO to the user's database and every other method goes through it.
 * getLikesAndComments reads the cache, passes the row through downloadIfNotNew, and mapToEntity
 * stores the merged result. A per-move flag in pendingRequest lets only one such read run at a
 * time.
 */
package com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository

import android.util.Log

import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl
import com.melsario.myzoneble.Retrofit.main_feed.v6.LikesAndComments
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsDao
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity
import com.melsario.myzoneble.util_providers.DateTimeProvider

import io.reactivex.Maybe
import io.reactivex.Single

class LikesAndCommentsRepository(
    private val dateTimeProvider: DateTimeProvider,
    private val databaseMainFeed: MainFeedUniqueUserDatabase,
    private val mainFeedRetrofitService: MainFeedRetrofitServiceImpl
) : ILikesAndCommentsRepository {

    /**
     * Unset until initialize runs; any call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var likesAndCommentsDao: LikesAndCommentsDao

    /**
     * Age limit in seconds, 600, compared against the entity's generated field.
     */
    private val DOWNLOAD_IF_OLDER_THAN = 10 * 60

    /**
     * Maps a move guid to true while a download chain for it is subscribed, and back to false once
     * it ends in any way.
     */
    private val pendingRequest = hashMapOf<String, Boolean>()

    override fun initialize(token: String) {
        likesAndCommentsDao = databaseMainFeed.getMainFeedDatabase(token).likesAndCommentsDao()
    }

    override fun updateLikesAndComments(likesAndCommentsEntity: LikesAndCommentsEntity) {
        // Fire-and-forget write on a new thread, so the caller is never blocked and gets no signal
        // when the write finishes or fails.
        Thread { likesAndCommentsDao.updateLikesAndComments(likesAndCommentsEntity) }.start()
    }

    override fun getLikesAndComments(
        token: String,
        moveGuid: String
    ): Maybe<LikesAndCommentsEntity> {

        // A second request for the same move while one is in flight completes empty instead of
        // starting another download.
        if (pendingRequest[moveGuid] == true) return Maybe.empty()

        Log.v("v1/moves/counts/rep", "getLikesAndComment: move guid: $moveGuid")

        // A missing row becomes a default entity, so downloadIfNotNew always receives a value; the
        // guid check there then sends it to the network.
        return likesAndCommentsDao.getLikesAndComments(moveGuid)
            .toSingle(LikesAndCommentsEntity())
            .flatMapMaybe { downloadIfNotNew(token, moveGuid, it) }
            .doOnSubscribe { pendingRequest[moveGuid] = true }
            .doOnSuccess { pendingRequest[moveGuid] = false }
            .doOnComplete { pendingRequest[moveGuid] = false }
            .doOnError { pendingRequest[moveGuid] = false }
            .doOnDispose { pendingRequest[moveGuid] = false }
    }

    override fun getLikesAndCommentsIfCached(
        token: String,
        moveGuid: String
    ): Maybe<LikesAndCommentsEntity> {
        // Reads the cache only; token is not used and nothing is downloaded.
        return likesAndCommentsDao.getLikesAndComments(moveGuid)
    }

    override fun getLikesAndCommentsIfCached(moveGuids: List<String>): Single<List<LikesAndCommentsEntity>> {
        return likesAndCommentsDao.getLikesAndComments(moveGuids)
    }

    private fun downloadIfNotNew(
        token: String,
        moveGuid: String,
        likesAndCommentsEntity: LikesAndCommentsEntity
    ): Maybe<LikesAndCommentsEntity> {

        Log.v(
            "v1/moves/counts/rep",
            "downloadIfNotNew: move guid: $moveGuid, ${likesAndCommentsEntity.moveGuid}  comments count: ${likesAndCommentsEntity.commentsCount}"
        )

        // generated is in seconds and is scaled to milliseconds after adding the limit; for
        // example, generated 1000 gives a cutoff of 1,600,000, and any later time triggers a
        // download.
        if (likesAndCommentsEntity.moveGuid != moveGuid ||
            dateTimeProvider.getDateTimeNow().isAfter((likesAndCommentsEntity.generated + DOWNLOAD_IF_OLDER_THAN) * 1000L)
        ) {

            Log.v("v1/moves/counts/rep", "downloadIfNotNew: getLikesAndComments")

            return mainFeedRetrofitService.getLikesAndComments(token, moveGuid)
                .flatMapMaybe {
                    // With no matching cached row, the server's like state is used, defaulting to
                    // false; otherwise the locally known state wins over the server's.
                    val youLike = if (likesAndCommentsEntity.moveGuid != moveGuid) it.likes?.youLike ?: false
                    else likesAndCommentsEntity.youLike
                    mapToEntity(moveGuid, it, youLike)
                }

        } else {
            Log.v("v1/moves/counts/rep", "downloadIfNotNew: return entity")
            return Maybe.just(likesAndCommentsEntity)
        }

    }

    private fun mapToEntity(moveGuid: String,likesAndComments: LikesAndComments,youLike:Boolean): Maybe<LikesAndCommentsEntity> {

        var likesCount = likesAndComments.likes?.count ?: 0

        // keep the locally known like state and shift the server count to match it
        if (likesAndComments.likes?.youLike != youLike) {
            // For example, the server reports 5 likes with youLike false but locally youLike is
            // true, so 6 is stored.
            likesCount =  if(youLike) likesCount+1 else likesCount-1
        }

        val likesAndCommentsEntity = LikesAndCommentsEntity(
            moveGuid,
            likesCount,
            youLike,
            likesAndComments.comments?.count ?: 0,
            likesAndComments.generated ?: 0
        )

        // Runs synchronously inside the Rx chain, on whatever scheduler the subscriber uses.
        likesAndCommentsDao.insert(likesAndCommentsEntity)

        Log.v("v1/moves/counts/rep", "mapToEntity: move guid: ${moveGuid}, comments count: ${likesAndComments.comments}")

        return Maybe.just(likesAndCommentsEntity)
    }

    override fun downloadLikesAndCommentsWhenNextNeeded(moveGuids: List<String>) {
        likesAndCommentsDao.getLikesAndCommentsList(moveGuids).apply {
            // A generated of 0 puts the cutoff at 600,000 ms, which the current time has passed,
            // so the next getLikesAndComments downloads again; this DAO work runs on the caller's
            // thread.
            forEach { it.generated = 0 }
            likesAndCommentsDao.updateLikesAndComments(this)
        }
        moveGuids.forEach {
            Log.v("v1/moves/counts/rep", "changed generated: $it")
        }
    }

    override fun youLikeChanged(moveGuid: String, youLike: Boolean) {
        // Changes only the stored like flag; the stored like count is left as it is.
        likesAndCommentsDao.update(moveGuid, youLike)
    }

    override fun commentCountChanged(moveGuid: String, comments: Int) {
        likesAndCommentsDao.update(moveGuid, comments)
    }
}
