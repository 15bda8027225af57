/*
 * Wraps a MainFeedRetrofitService and forwards each overridden request to it, returning its RxJava
 * Single unchanged. Alongside these forwards sit helpers that reshape replies: the headline Status
 * becomes StatusData, a month-progress reply becomes UserProgress, and the latest move is paired
 * with that status. The nullable-argument getFriendsPreviousMoves goes through this class's own
 * POST overload rather than straight to the wrapped service. No state is kept beyond the wrapped
 * service.
 */
package com.melsario.myzoneble.Retrofit.main_feed

import com.melsario.myzoneble.Retrofit.main_feed.v6.FriendsPreviousMoves_v6
import com.melsario.myzoneble.Retrofit.main_feed.v6.LikesAndComments
import com.melsario.myzoneble.features.main_feed.repository.StatusData
import com.melsario.myzoneble.features.main_feed.repository.progress.UserProgress
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class MainFeedRetrofitServiceImpl(val mainFeedRetrofitService: MainFeedRetrofitService) : MainFeedRetrofitService
{
    @GET("v6/friends/previousmoves/")
    override fun getFriendsPreviousMoves(@Query("token") token: String): Single<FriendsPreviousMoves_v6>
    {
        return mainFeedRetrofitService.getFriendsPreviousMoves(token)
    }

    @POST("v6/friends/previousmoves/")
    override fun getFriendsPreviousMoves(@Body friendsPreviousMovesFilterBody: FriendsPreviousMovesFilterBody): Single<FriendsPreviousMoves_v6>
    {
        return mainFeedRetrofitService.getFriendsPreviousMoves(friendsPreviousMovesFilterBody)
    }

    @GET("v6/friends/previousmoves/")
    override fun getFriendsPreviousMoves(@Query("token") token: String,
                                         @Query("since") since: String,
                                         @Query("before") before: String): Single<FriendsPreviousMoves_v6>
    {
        return mainFeedRetrofitService.getFriendsPreviousMoves(token, since, before)
    }

    // Packs the four optional filters into a FriendsPreviousMovesFilterBody and sends it through
    // the POST overload. Unlike the GET overloads, this one accepts null for every argument,
    // including token.
    fun getFriendsPreviousMoves(token: String?,
                                since: String?,
                                before: String?,
                                guids: List<String>?): Single<FriendsPreviousMoves_v6>
    {
        return getFriendsPreviousMoves(
                FriendsPreviousMovesFilterBody(
                        token = token,
                        since = since,
                        before = before,
                        guids = guids
                )
        )
    }

    @GET("v6/friends/previousmoves/")
    override fun getFriendsPreviousMovesBefore(@Query("token") token: String, @Query("before") before: String): Single<FriendsPreviousMoves_v6>
    {
        return mainFeedRetrofitService.getFriendsPreviousMovesBefore(token, before)
    }

    @GET("v1/headline/")
    override fun getHeadlineStatus(@Query("token") token: String): Single<Status>
    {
        return mainFeedRetrofitService.getHeadlineStatus(token)
    }

    // Defaults each StatusData field to 0 when the headline or its field is missing, so a reply
    // without a headline still maps instead of failing.
    fun getStatus(token: String): Single<StatusData>
    {
        return mainFeedRetrofitService.getHeadlineStatus(token)
                .map { headline -> StatusData(headline?.headline?.all ?: 0, headline?.headline?.monthMEP ?: 0, getTotalStatusMonths(headline)) }
    }

    private fun getTotalStatusMonths(headline: Status?): Int
    {
        // Adds ranking.plus and ranking.rank, counting a missing one as 0. For example, plus 2 and
        // rank 5 give 7, and a reply with no ranking gives 0.
        return headline?.ranking?.plus.let { plus -> plus ?: 0 }.plus(headline?.ranking?.rank.let { rank -> rank ?: 0 })
    }

    @GET("v2/moves/latest/")
    override fun getLatestMove(@Query("token") token: String): Single<LatestMove>
    {
        return mainFeedRetrofitService.getLatestMove(token)
    }

    fun getLatestMoveAndStatus(token: String): Single<Pair<StatusData, LatestMove>>
    {
        // Runs the two requests one after the other: the status request starts only once the
        // latest move has arrived, and a failure in either fails the result. The pair is returned
        // as (status, move), the reverse of the zip argument order.
        return mainFeedRetrofitService.getLatestMove(token)
                .flatMap { latestMove ->
                    Single.zip(Single.just(latestMove), getStatus(token),
                            BiFunction { t1: LatestMove, t2: StatusData ->
                                Pair(t2, t1)
                            })

                }
    }

    @GET("v1/moves/counts/")
    override fun getLikesAndComments(@Query("token") token: String, @Query("guid") moveGuid: String): Single<LikesAndComments>
    {
        return mainFeedRetrofitService.getLikesAndComments(token, moveGuid)
    }

    @POST("v1/friends/monthprogress/")
    override fun getMonthProgress(@Body monthProgressBody: MonthProgressBody): Single<MonthProgress>
    {
        return mainFeedRetrofitService.getMonthProgress(monthProgressBody)
    }

    // Keeps only the reply's value as monthly MEPs, with null read as 0, and tags it with the
    // friend GUID that was asked for. The reply's rank and plus are not used here.
    fun getUserMonthlyMeps(token: String, friendGuid: String, year: Int, month: Int): Single<UserProgress>
    {
        return mainFeedRetrofitService.getMonthProgress(MonthProgressBody(
                token = token,
                friendGUID = friendGuid,
                year = year,
                month = month
        ))
                .map { progress ->
                    UserProgress(userGuid = friendGuid, monthlyMeps = progress?.value ?: 0)
                }
    }
}
