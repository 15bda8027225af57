/*
 * Downloads the earlier moves of each new connection and stores them in the local main feed.
 * downloadNewConnectionsMoves reads the new-connection rows, and combineNewConnections turns each
 * row into its own service request, merged so they all run together. Each request marks its row
 * pending when subscribed. On success it deletes the row and saves Move/Combined entries as
 * FeedMove rows and Food entries as FeedFoodShot rows through MainFeedDao. On error it sets the
 * row back to not pending. A failed request never fails the whole chain, so the result emits true
 * once the combined work completes.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl
import com.melsario.myzoneble.Retrofit.main_feed.v6.FriendsPreviousMoves_v6
import com.melsario.myzoneble.features.main_feed.db.ConnectionsDao
import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.db.MainFeedDao
import com.melsario.myzoneble.features.main_feed.db.NewConnectionsEntity

import io.reactivex.Completable
import io.reactivex.Single

import org.joda.time.DateTimeZone

class NewConnectionsProvider(
    private val mainFeedRetrofitService: MainFeedRetrofitServiceImpl,
    private val rxSchedulerProvider: RxSchedulerProvider
) : INewConnectionsProvider {

    /**
     * Reading the connection rows runs on the io scheduler. Only a failure in that read reaches
     * the caller as an error, because every per-connection request has already turned its own
     * error into completion.
     */
    override fun downloadNewConnectionsMoves(token: String, mainFeedDao: MainFeedDao, connectionsDao: ConnectionsDao): Single<Boolean> {
        return connectionsDao.newConnections()
            .flatMapCompletable {
                combineNewConnections(mainFeedDao, connectionsDao, token, it)
            }
            .subscribeOn(rxSchedulerProvider.io())
            .observeOn(rxSchedulerProvider.computation())
            .toSingleDefault(true)
    }

    /**
     * An empty list merges zero Completables, which complete at once, so the caller still gets
     * true without any network call.
     */
    private fun combineNewConnections(mainFeedDao: MainFeedDao, connectionsDao: ConnectionsDao, token: String, newConnections: List<NewConnectionsEntity>): Completable {
        val allFriendsMoves = mutableListOf<Completable>()

        // The order in this chain matters: doOnError sits before onErrorComplete, so the row is
        // reset before the error is dropped. With onErrorComplete first, the reset would never
        // run. Each request asks only for this one connection's userGuid.
        newConnections.forEach { newConnection ->

            val singleRequest = mainFeedRetrofitService.getFriendsPreviousMoves(
                token,
                null,
                null,
                listOf(newConnection.userGuid)
            )
                .doOnSubscribe { doOnSubscribe(connectionsDao, newConnection) }
                .doOnSuccess { doOnSuccess(mainFeedDao, connectionsDao, newConnection, it) }
                .doOnError { doOnError(connectionsDao, newConnection) }
                .toCompletable()
                .onErrorComplete()
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())

            allFriendsMoves.add(singleRequest)

        }

        // merge subscribes to every request at once, so they run concurrently. Because each one
        // swallows its own error, one failing connection does not cancel the others.
        return Completable.merge(allFriendsMoves)
    }

    /**
     * The pending flag is saved before the request goes out. Since subscribeOn(io) sits below this
     * step, the DAO write happens on the io scheduler.
     */
    private fun doOnSubscribe(connectionsDao: ConnectionsDao, newConnection: NewConnectionsEntity) {

        newConnection.pending = true

        connectionsDao.updateNewConnection(newConnection)

    }

    /**
     * The row is deleted before the payload is checked. A response whose data is null therefore
     * still removes the connection and saves nothing.
     */
    private fun doOnSuccess(mainFeedDao: MainFeedDao, connectionsDao: ConnectionsDao, newConnection: NewConnectionsEntity, friendsPreviousMoves: FriendsPreviousMoves_v6) {
        connectionsDao.delete(newConnection)

        friendsPreviousMoves.data?.let {

            val feedMoves = mutableListOf<FeedMove>()
            val feedFoodShots = mutableListOf<FeedFoodShot>()

            // Null entries drop out through the safe calls. Entries missing timestamp, gUID, uGUID
            // or start are skipped.
            it.filter { it?.feedType == "Move" || it?.feedType == "Combined" }.forEach { feedMove ->

                if (feedMove?.timestamp != null && feedMove.gUID != null && feedMove.uGUID != null && feedMove.start != null) {

                    // Missing zone values become 0: zoneMins [3, 10, 5] gives zones 0–2 as 3, 10
                    // and 5, and zones 3–5 as 0. The move belongs to a friend, so thisUserMove is
                    // false.
                    feedMoves.add(
                        FeedMove(
                            feedMove.gUID!!,
                            feedMove.uGUID!!,
                            feedMove.uName ?: "",
                            getDateTimeDisplay(feedMove.start!!, DateTimeZone.UTC),
                            feedMove.activity ?: "",
                            feedMove.rank ?: 0,
                            feedMove.image ?: "",
                            encodedImagePar = null,
                            averageEffort = feedMove.avgEffort ?: 0,
                            duration = feedMove.duration ?: 0,
                            meps = feedMove.meps ?: 0,
                            calories = feedMove.calories ?: 0,
                            zone0Mins = feedMove.zoneMins?.getOrNull(0) ?: 0,
                            zone1Mins = feedMove.zoneMins?.getOrNull(1) ?: 0,
                            zone2Mins = feedMove.zoneMins?.getOrNull(2) ?: 0,
                            zone3Mins = feedMove.zoneMins?.getOrNull(3) ?: 0,
                            zone4Mins = feedMove.zoneMins?.getOrNull(4) ?: 0,
                            zone5Mins = feedMove.zoneMins?.getOrNull(5) ?: 0,
                            start = feedMove.start!!,
                            lastUpdated = feedMove.timestamp!!,
                            thisUserMove = false,
                            className = null
                        )
                    )

                }

            }

            // Each Food entry can yield several shots, one per food item with foodGUID, foodDate
            // and img. All of them share the entry's timestamp, uGUID, name and rankText, which
            // defaults to "None".
            it.filter { it?.feedType == "Food" }.forEach { feedMove ->

                if (feedMove?.food?.isNotEmpty() == true && feedMove.timestamp != null && feedMove.uGUID != null) {

                    feedMove?.food?.forEach { food ->
                        if (food!!.foodGUID != null && food.foodDate != null && food.img != null) {
                            feedFoodShots.add(
                                FeedFoodShot(
                                    feedMove.timestamp!!,
                                    feedMove.uGUID!!,
                                    feedMove.uName ?: "",
                                    feedMove.rankText ?: "None",
                                    false,
                                    food.foodGUID!!,
                                    food.foodDate,
                                    getDateTimeDisplay(food.foodDate!!, DateTimeZone.UTC),
                                    food.img,
                                    food.comment ?: "",
                                    food.likesCount ?: 0,
                                    food.commentsCount ?: 0,
                                    food.youLike ?: false
                                )
                            )
                        }

                    }

                }

            }

            // Inserts happen only when something was collected, so an empty response writes
            // nothing.
            if (feedMoves.isNotEmpty()) {
                mainFeedDao.insert(feedMoves.toList())
            }

            if (feedFoodShots.isNotEmpty()) {
                mainFeedDao.insertFoodShots(feedFoodShots.toList())
            }

        }
    }

    /**
     * Clearing pending leaves the row in place, so a later download picks it up again.
     */
    private fun doOnError(connectionsDao: ConnectionsDao, newConnection: NewConnectionsEntity) {

        newConnection.pending = false

        connectionsDao.updateNewConnection(newConnection)
    }

}
