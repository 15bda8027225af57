/*
 * Serves the main feed of moves and food shots by combining network responses with a local
 * database cache. Network results are mapped to FeedMove and FeedFoodShot rows and written through
 * MainFeedDao. The span of time each fetch covered is recorded as a DateRange per tag, with start
 * as the newer timestamp in seconds and end as the older one. Later reads use these ranges to find
 * which cached rows are contiguous and to decide whether a network call is needed. initialize must
 * run before any method that touches the DAOs or userName. The "show-all" tag covers every user,
 * while other tags restrict results to their guids.
 */
package com.melsario.myzoneble.features.main_feed.repository

import android.util.Log

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.main_feed.FriendsPreviousMovesFilterBody
import com.melsario.myzoneble.Retrofit.main_feed.LatestMove
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitService
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl
import com.melsario.myzoneble.Retrofit.main_feed.MonthProgress
import com.melsario.myzoneble.Retrofit.main_feed.MonthProgressBody
import com.melsario.myzoneble.Retrofit.main_feed.Status
import com.melsario.myzoneble.Retrofit.main_feed.v6.FriendsPreviousMoves_v6
import com.melsario.myzoneble.Retrofit.main_feed.v6.LikesAndComments
import com.melsario.myzoneble.Utils.getFullDisplayName
import com.melsario.myzoneble.features.main_feed.cache.IStatusCache
import com.melsario.myzoneble.features.main_feed.db.ConnectionsDao
import com.melsario.myzoneble.features.main_feed.db.DateRange
import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.db.MainFeedDao
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4

import org.joda.time.DateTimeZone

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import kotlin.math.max
import kotlin.math.min

/**
 * Implements both the repository contract and the service interface, so feed callers and raw
 * service callers can share one object. The overrides at the bottom of the class only forward to
 * the injected service.
 */
class MainFeedRepository(
        private val userDetailsProvider: IUserDetailsProvider,
        private val dateTimeProvider: DateTimeProvider,
        private val databaseMainFeed: MainFeedUniqueUserDatabase,
        private val mainFeedRetrofitService: MainFeedRetrofitServiceImpl,
        private val rxSchedulerProvider: RxSchedulerProvider,
        private val dataUploader: DataUploader,
        private val newConnectionsRepository: INewConnectionsProvider,
        private val statusCache: IStatusCache
) : MainFeedRetrofitService, IMainFeedRepository {

    /**
     * Page size of a friends-moves response. A response of exactly this many moves is taken as a
     * full page, so it is returned as is rather than merged with the cached range.
     */
    private val MAX_NUMBER_OF_MAIN_FEED_ITEMS = 20
    /**
     * When the database holds this many older moves or fewer, getOlderMoves also downloads from
     * the network. The test is <=, so exactly 10 cached moves still triggers a download.
     */
    private val MINIMUM_FROM_DATABASE_WITHOUT_NETWORK_CALL = 10

    /**
     * Both DAOs are set only by initialize. Any method that reads them before initialize has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var connectionsDao: ConnectionsDao
    private lateinit var mainFeedDao: MainFeedDao

    /**
     * Display name of the signed-in user, built in initialize and stamped on the user's own latest
     * move by mapToFeedMove.
     */
    private lateinit var userName: String

    /**
     * Values compared against the feedType field of downloaded items in mapToFeedMoves. A Combined
     * item is mapped only as a move, never as a food shot.
     */
    companion object {
        const val FEED_TYPE_COMBINED = "Combined"
        const val FEED_TYPE_FOOD = "Food"
        const val FEED_TYPE_MOVE = "Move"
    }

    /**
     * Opens the database for the given token and caches its DAOs, so switching token requires
     * calling this again. userName is taken from the details provider at this moment and is not
     * refreshed later.
     */
    override fun initialize(token: String) {
        userName = getFullDisplayName(this.userDetailsProvider.firstName, this.userDetailsProvider.surname, this.userDetailsProvider.nickname)
        databaseMainFeed.getMainFeedDatabase(token).let {
            this.connectionsDao = it.newConnectionsDao()
            this.mainFeedDao = it.mainFeedDao()
        }
    }

    /**
     * Runs the delete on a new raw thread and returns immediately, so callers get no completion or
     * error signal. A read issued right after this call may still see the move.
     */
    override fun deleteCachedMove(moveGuid: String) {
        Thread { this.mainFeedDao.deleteMove(moveGuid) }.start()
    }

    /**
     * Emits true only when moveGuid equals the guid of the user's most recent cached move. The
     * doOnSuccess delete runs whenever that lookup yields a move, whatever the comparison gave. If
     * no move is cached, the Maybe is empty and flatMapSingle signals NoSuchElementException.
     */
    override fun deleteMyCachedMove(moveGuid: String): Single<Boolean> =
            this.mainFeedDao.getMyMostRecentMove(this.userDetailsProvider.userGuid)
                    .map { it.moveGuid == moveGuid }
                    .doOnSuccess {
                        this.mainFeedDao.deleteMove(moveGuid)
                    }.flatMapSingle { if (it) Single.just(true) else  Single.just(false) }

    /**
     * Runs synchronously on the caller's thread and clears the moves, food shots and their date
     * ranges, leaving no range that points at deleted rows.
     */
    override fun deleteAllData() {
        this.mainFeedDao.deleteAllMoves()
        this.mainFeedDao.deleteAllFoodShots()
        this.mainFeedDao.deleteAllDateRanges()
    }

    /**
     * The cutoff is one week before now in epoch seconds, matching the Int timestamps stored in
     * the database. The ranges are clamped first and the deletes run after, both on the
     * computation scheduler. toCompletable discards the list and keeps only success or error.
     */
    override fun deleteOldData(): Completable {
        val weekAgoTimestamp = (this.dateTimeProvider.getDateTimeNow().minusWeeks(1).millis / 1000).toInt()

        return this.mainFeedDao.getAllDateRanges(weekAgoTimestamp).map {
            this.updateDateRanges(it, weekAgoTimestamp)
        }.doOnSuccess {
            this.deleteOldData(it, weekAgoTimestamp)
        }.subscribeOn(this.rxSchedulerProvider.computation())
                .observeOn(this.rxSchedulerProvider.computation())
                .toCompletable()
    }

    /**
     * Saves the clamped ranges, which are the ones whose end now equals the cutoff, before the DAO
     * deletes by cutoff. This order keeps the ranges that still span recent data. Moves and food
     * shots older than the cutoff are then removed.
     */
    private fun deleteOldData(dateRanges: List<DateRange>, weekAgoTimestamp: Int) {
        this.mainFeedDao.updateDateRanges(dateRanges.filter {
            it.end == weekAgoTimestamp
        })
        this.mainFeedDao.deleteDateRanges(weekAgoTimestamp)
        this.mainFeedDao.deleteMoves(weekAgoTimestamp)
        this.mainFeedDao.deleteFoodShots(weekAgoTimestamp)
    }

    /**
     * Mutates the given ranges in place. Any range whose newer edge is at or after the cutoff gets
     * its older edge moved to the cutoff. For example, with a cutoff of 800, the range (1000, 500)
     * becomes (1000, 800), while (700, 400) is left unchanged for deletion.
     */
    private fun updateDateRanges(dateRanges: List<DateRange>, weekAgoTimestamp: Int): List<DateRange> {
        for (range in dateRanges) {
            if (range.start >= weekAgoTimestamp) {
                range.end = weekAgoTimestamp
            }
        }

        return dateRanges
    }

    override fun updateMove(feedMove: FeedMove) {
        Thread { this.mainFeedDao.updateMove(feedMove) }.start()
    }

    override fun updateFoodShot(feedFoodShot: FeedFoodShot) {
        Thread { this.mainFeedDao.updateFoodShot(feedFoodShot) }.start()
    }

    override fun deleteFoodShot(feedFoodShot: FeedFoodShot) {
        Thread { this.mainFeedDao.deleteFoodShot(feedFoodShot) }.start()
    }

    private fun displayMyMoves(myUserGuid: String) {
        this.mainFeedDao.getAllMyMostMoves(myUserGuid)
                .subscribeOn(this.rxSchedulerProvider.computation())
                .observeOn(this.rxSchedulerProvider.computation())
                .subscribe(object : SingleObserver<List<FeedMove>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(t: List<FeedMove>) {
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }

    private fun displayMoves() {
        this.mainFeedDao.getAllResultsInBetweenInclusive(2_000_000_000, 0)
                .subscribeOn(this.rxSchedulerProvider.computation())
                .observeOn(this.rxSchedulerProvider.computation())
                .subscribe(object : SingleObserver<List<FeedMove>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(t: List<FeedMove>) {
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }

    /**
     * Builds a feed from the database alone; the last MainFeedData flag is always false here. For
     * "show-all" it zips the cached status, the user's newest move and the newest cached range's
     * rows. For other tags it reads rows not before the combined end of the "show-all" and tag
     * ranges, keeping only the tag's users.
     */
    override fun getCachedData(myUserGuid: String, tag: MainFeedTag2): Single<MainFeedData> {
        if (tag.guid == "show-all") {
            // Get the most recent cached date range; a start of 0 means nothing has been cached yet
            val moves = this.mainFeedDao.getMostRecentDateRangeForTag("show-all")
                    .toSingle(DateRange(0, 0))
                    .flatMap {
                        // Moves are only read when a range exists. Otherwise a one-element
                        // placeholder list is emitted, and the next step recognises it by its
                        // empty moveGuid.
                        if (it.start > 0) {
                            this.mainFeedDao.getAllResultsInBetweenInclusive(it.start, it.end)
                        } else {
                            Single.just(listOf(FeedMove()))
                        }
                    }.map {
                        // Maps the placeholder to an empty result without querying food shots, so
                        // a never-filled cache yields no rows.
                        if (it.isNotEmpty() && it[0].moveGuid.isEmpty()) {
                            Pair(emptyList<FeedMove>(), emptyList<FeedFoodShot>())
                        } else {
                            getFoodShots(it, true)
                        }
                    }

            // Single.zip waits for all three sources, so an error from the status cache or the
            // moves query fails the whole result. The user's most recent move falls back to a
            // default FeedMove when none is cached.
            return Single.zip(this.statusCache.getStatus(myUserGuid), this.mainFeedDao.getMyMostRecentMove(myUserGuid).toSingle(FeedMove()), moves,
                    Function3 { status: StatusData, myMostRecentMove: FeedMove, movesAndFoodShots: Pair<List<FeedMove>, List<FeedFoodShot>> ->
                        MainFeedData(tag, status, myMostRecentMove, movesAndFoodShots.first, movesAndFoodShots.second, false)
                    })
                    .subscribeOn(this.rxSchedulerProvider.computation())
                    .observeOn(this.rxSchedulerProvider.computation())
        } else {
            // Missing ranges default to (0, 0), which the overlap test in getCombinedDateRangeEnd
            // treats as overlapping.
            return this.mainFeedDao.getMostRecentDateRangeForTag("show-all")
                    .toSingle(DateRange(0, 0, ""))
                    .zipWith(this.mainFeedDao.getMostRecentDateRangeForTag(tag.guid).toSingle(DateRange(0, 0, tag.guid)),
                            BiFunction { t1: DateRange, t2: DateRange ->
                                this.getCombinedDateRangeEnd(t1, t2)
                            }
                    )
                    .subscribeOn(this.rxSchedulerProvider.computation())
                    .observeOn(this.rxSchedulerProvider.computation())
                    .flatMap {
                        // Receives the combined end as a lower bound on lastUpdated.
                        this.mainFeedDao.getLastUpdatedResultsNotBefore(it)
                    }
                    .map { it.filter { move -> tag.guids.contains(move.userGuid) } }
                    .map {
                        // networkCall = false forces the getFoodShotsInBetween branch, bounded by
                        // the first and last move. With no moves, the bounds become -2 and -1.
                        getFoodShots(it, true, tag.guids, networkCall = false)
                    }
                    .map { MainFeedData(tag, null, null, it.first.filter { move -> move.lastUpdated > 0 }, it.second, false) }
        }
    }

    /**
     * Two ranges overlap when each start is at or after the other's end, because start is the
     * newer edge. Overlapping ranges give the older of the two ends, so the read reaches further
     * back. Otherwise the newer end is used. For example, (1000, 500) with (900, 700) gives 500,
     * and (1000, 900) with (500, 400) gives 900.
     */
    private fun getCombinedDateRangeEnd(dateRangeAll: DateRange, dateRangeTag: DateRange): Int {
        return if (dateRangeAll.start >= dateRangeTag.end && dateRangeTag.start >= dateRangeAll.end) {
            min(dateRangeAll.end, dateRangeTag.end)
        } else {
            max(dateRangeAll.end, dateRangeTag.end)
        }
    }

    /**
     * Uses the same overlap test. Overlapping ranges yield their joint span as (newest start,
     * oldest end), so (1000, 500) with (900, 700) gives (1000, 500). Disjoint ranges yield the
     * tag's own range unchanged.
     */
    private fun getCombinedDateRange(dateRangeAll: DateRange, dateRangeTag: DateRange): Pair<Int, Int> {
        return if (dateRangeAll.start >= dateRangeTag.end && dateRangeTag.start >= dateRangeAll.end) {
            Pair(
                    max(dateRangeAll.start, dateRangeTag.start),
                    min(dateRangeAll.end, dateRangeTag.end)
            )
        } else {
            Pair(dateRangeTag.start, dateRangeTag.end)
        }
    }

    /**
     * Pages backwards from currentOldest. Cached moves older than it are read up to the end of the
     * range holding it, then topped up from the network when too few were cached. The resulting
     * flag is true when the page came back empty.
     */
    override fun getOlderMoves(myUserGuid: String, token: String, currentOldest: FeedMove, tag: MainFeedTag2): Single<MainFeedData> {
        Log.v("friends_moves", "older moves")

        if (tag.guid == "show-all") {
            return this.mainFeedDao.getMostOldestDateRangeWithTimestamp("show-all", currentOldest.lastUpdated)
                    .toSingle(DateRange(0, 0))
                    .subscribeOn(this.rxSchedulerProvider.io())
                    .observeOn(this.rxSchedulerProvider.computation())
                    .flatMap {
                        // Get previously known moves from database
                        this.mainFeedDao.getAllResultsInBetween(currentOldest.lastUpdated, it.end)
                    }.flatMap {
                        // The Boolean half of the result records whether a download happened.
                        // getFoodShots receives it as networkCall, which chooses between the
                        // after-query and the between-query.
                        this.downloadMoreOlderMoves(myUserGuid, token, it, currentOldest.lastUpdated, tag.guid)
                    }.map {
                        // recent is false, so food shots come from
                        // getFoodShotsAfter(currentOldest) when no moves remain and a download was
                        // made. Otherwise they come from getFoodShotsInBetween, bounded by the
                        // page's first and last move.
                        getFoodShots(it.first, false, currentOldest.lastUpdated, it.second)
                    }.map { MainFeedData(tag, null, null, it.first, it.second, it.first.isEmpty()) }
        } else {
            // The end of the range is combined with the tag's own oldest range around the same
            // timestamp. This lets tagged paging reuse rows cached by the "show-all" feed.
            return this.mainFeedDao.getMostOldestDateRangeWithTimestamp("show-all", currentOldest.lastUpdated)
                    .toSingle(DateRange(0, 0))
                    .zipWith(this.mainFeedDao.getMostOldestDateRangeWithTimestamp(tag.guid, currentOldest.lastUpdated).toSingle(DateRange(0, 0, tag.guid)),
                            BiFunction { t1: DateRange, t2: DateRange ->
                                this.getCombinedDateRangeEnd(t1, t2)
                            }
                    )
                    .subscribeOn(this.rxSchedulerProvider.io())
                    .observeOn(this.rxSchedulerProvider.computation())
                    .flatMap {
                        // Get previously known moves from database
                        if (it == -1) Single.just(emptyList<FeedMove>())
                        else this.mainFeedDao.getAllResultsInBetween(currentOldest.lastUpdated, it)
                    }.flatMap {
                        // Cached rows are filtered to the tag's users before the size check, so
                        // only their moves count towards the threshold of 10.
                        this.downloadMoreOlderMoves(myUserGuid, token, it.filter { move -> tag.guids.contains(move.userGuid) }, currentOldest.lastUpdated, tag.guids, tag.guid)
                    }.map {
                        // Food shots are also limited to the tag's users by the guid-filtering
                        // overload.
                        getFoodShots(it.first, false, tag.guids, currentOldest.lastUpdated, it.second)
                    }.map { MainFeedData(tag, null, null, it.first, it.second, it.first.isEmpty()) }
        }
    }

    /**
     * Fetches the newest page. For "show-all" it runs four sources together: the new-connections
     * download, the cached newest own move, the latest move with status, and the friends' moves.
     * RecentMovesCombiner merges them, and any single failure fails the whole zip. Other tags only
     * download their users' moves.
     */
    override fun getRecentMoves(myUserGuid: String, token: String, tag: MainFeedTag2, currentNewest: FeedMove?): Single<MainFeedData> {
        Log.v("friends_moves", "more recent moves")

        if (tag.guid == "show-all") {
            // Without since or before, the request returns the newest page of friends' moves.
            val friendsMovesNetworkSingle = this.mainFeedRetrofitService.getFriendsPreviousMoves(token)
            val newConnectionsSingle = this.newConnectionsRepository.downloadNewConnectionsMoves(token, mainFeedDao, connectionsDao)

            val friendsMovesSingle = friendsMovesNetworkSingle
                    .map { mapToFeedMoves(myUserGuid, it) }
                    .flatMap { getLatestUpdatedNewer(it, currentNewest?.lastUpdated ?: 0, tag) }
                    .map { getFoodShots(it, true) }
            // The status half is written to the status cache as a side effect. mapToFeedMove also
            // stores the latest move in the database.
            val latestMoveAndStatusSingle = this.mainFeedRetrofitService.getLatestMoveAndStatus(token)
                    .map { Pair(it.first, mapToFeedMove(myUserGuid, it.second)) }
                    .doOnSuccess { latestMoveAndStatus ->
                        this.statusCache.insert(latestMoveAndStatus.first, myUserGuid)
                    }
            // Falls back to a default FeedMove when the user has no cached move, so the zip still
            // emits.
            val myMostRecentMoveSingle = this.mainFeedDao.getMyMostRecentMove(myUserGuid).toSingle(FeedMove())

            return Single.zip(
                    newConnectionsSingle,
                    myMostRecentMoveSingle,
                    latestMoveAndStatusSingle,
                    friendsMovesSingle,
                    RecentMovesCombiner(tag)
            )
                    .subscribeOn(this.rxSchedulerProvider.io())
                    .observeOn(this.rxSchedulerProvider.computation())
        } else {
            // Download the moves of the tagged users
            return this.mainFeedRetrofitService.getFriendsPreviousMoves(token, null, null, tag.guids)
                    .subscribeOn(this.rxSchedulerProvider.io())
                    .observeOn(this.rxSchedulerProvider.computation())
                    .map {
                        // mapToFeedMoves also stores food shots and may start raw-data uploads, so
                        // these side effects run on every refresh.
                        mapToFeedMoves(myUserGuid, it)
                    }
                    .flatMap {
                        this.getLatestUpdatedNewer(it, currentNewest?.lastUpdated ?: 0, tag)
                    }
                    .map {
                        getFoodShots(it, true, tag.guids)
                    }
                    .map { MainFeedData(tag, null, null, it.first, it.second, it.first.isEmpty()) }
        }
    }

    /**
     * Returns a default FeedMove and stores nothing when the response has no data or guid.
     * Otherwise it builds the signed-in user's move, inserts it into the database and returns it.
     * The owner guid falls back to myUserGuid, and the name is always userName, so initialize must
     * have run. The rank is stored as 0, lastUpdated as -1 and the mine flag as true.
     */
    internal fun mapToFeedMove(myUserGuid: String, latestMove: LatestMove): FeedMove {
        if (latestMove.data != null && latestMove.data.gUID != null) {
            val data = latestMove.data
            // The timestamp is used both for the display string and as the start value. Duration,
            // MEPs and calories are truncated to Int, and missing zone minutes become 0.
            val move = FeedMove(data.gUID!!,
                    data.uGUID ?: myUserGuid,
                    this.userName,
                    getDateTimeDisplay(data.timestamp, DateTimeZone.UTC),
                    data.activity ?: "",
                    0,
                    data.image ?: "",
                    null,
                    data.avgEffortValue ?: 0,
                    data.duration?.toInt() ?: 0,
                    latestMove.data.meps?.toInt() ?: 0,
                    latestMove.data.calories?.toInt() ?: 0,
                    data.zoneMins?.getOrNull(0) ?: 0,
                    data.zoneMins?.getOrNull(1) ?: 0,
                    data.zoneMins?.getOrNull(2) ?: 0,
                    data.zoneMins?.getOrNull(3) ?: 0,
                    data.zoneMins?.getOrNull(4) ?: 0,
                    data.zoneMins?.getOrNull(5) ?: 0,
                    data.timestamp ?: 0,
                    -1,
                    true,
                    latestMove.data.classname
            )
            this.mainFeedDao.insert(move)
            return move
        } else {
            return FeedMove()
        }
    }

    /**
     * Turns a friends-moves response into FeedMove rows and stores the food shots directly in the
     * database. The moves are only returned, so callers decide when to insert them.
     */
    private fun mapToFeedMoves(myUserGuid: String, friendsPreviousMoves: FriendsPreviousMoves_v6): List<FeedMove> {
        // The server can ask for a raw-data upload with "1" or give a min/max range to re-upload.
        // The range is skipped when either bound is null or Boolean, which leaves numeric values.
        if (friendsPreviousMoves.uploadData == "1") {
            this.dataUploader.uploadRawData()
        }

        if (friendsPreviousMoves.reuploadData != null && friendsPreviousMoves.reuploadData.max != null && friendsPreviousMoves.reuploadData.min != null
                && friendsPreviousMoves.reuploadData.max !is Boolean && friendsPreviousMoves.reuploadData.min !is Boolean) {
            // Both bounds are cast to Double before conversion, so a bound of any other
            // non-Boolean type throws ClassCastException here.
            this.dataUploader.markDataToReupload((friendsPreviousMoves.reuploadData.min as Double).toLong(), (friendsPreviousMoves.reuploadData.max as Double).toLong())
        }

        val feedMoves = mutableListOf<FeedMove>()
        val feedFoodShots = mutableListOf<FeedFoodShot>()

        if (friendsPreviousMoves.data != null) {
            // Map all the objects to local database objects
            // First process all Moves objects
            friendsPreviousMoves.data.filter { it?.feedType == FEED_TYPE_MOVE || it?.feedType == FEED_TYPE_COMBINED }
                    .filter {
                        // Items missing any of these four fields are skipped, which makes the !!
                        // on them below non-throwing.
                        it?.timestamp != null
                                && it.gUID != null
                                && it.uGUID != null
                                && it.start != null
                    }.forEach {
                        // Each move keeps the server's start and timestamp as its start and
                        // lastUpdated values. The mine flag is true when the owner guid equals
                        // myUserGuid.
                        if (it != null) {
                            feedMoves.add(FeedMove(it.gUID!!,
                                    it.uGUID!!,
                                    it.uName ?: "",
                                    getDateTimeDisplay(it.start, DateTimeZone.UTC),
                                    it.activity ?: "",
                                    it.rank ?: 0,
                                    it.image ?: "",
                                    null,
                                    it.avgEffort ?: 0,
                                    it.duration ?: 0,
                                    it.meps ?: 0,
                                    it.calories ?: 0,
                                    it.zoneMins?.getOrNull(0) ?: 0,
                                    it.zoneMins?.getOrNull(1) ?: 0,
                                    it.zoneMins?.getOrNull(2) ?: 0,
                                    it.zoneMins?.getOrNull(3) ?: 0,
                                    it.zoneMins?.getOrNull(4) ?: 0,
                                    it.zoneMins?.getOrNull(5) ?: 0,
                                    it.start!!,
                                    it.timestamp!!,
                                    it.uGUID == myUserGuid,
                                    null))
                        }
                    }

            // process all Food objects
            friendsPreviousMoves.data.filter { it?.feedType == FEED_TYPE_FOOD }
                    .filter {
                        // One Food item can hold several shots. Each shot becomes its own
                        // FeedFoodShot carrying the parent's timestamp, user and rank text, which
                        // defaults to "None".
                        it != null
                                && it.food != null
                                && it.food.isNotEmpty()
                                && it.timestamp != null
                                && it.uGUID != null
                    }.forEach { data ->
                        if (data != null && data.food != null) {
                            data.food.forEach {
                                // A shot without a guid, a date or an image is dropped
                                // individually, without discarding its siblings.
                                if (it.foodGUID != null && it.foodDate != null && it.img != null) {
                                    feedFoodShots.add(FeedFoodShot(data.timestamp!!,
                                            data.uGUID!!,
                                            data.uName ?: "",
                                            data.rankText ?: "None",
                                            data.uGUID == myUserGuid,
                                            it.foodGUID!!,
                                            it.foodDate,
                                            getDateTimeDisplay(it.foodDate, DateTimeZone.UTC),
                                            it.img,
                                            it.comment ?: "",
                                            it.likesCount ?: 0,
                                            it.commentsCount ?: 0,
                                            it.youLike ?: false
                                    ))
                                }
                            }
                        }
                    }
        }

        // The insert is skipped for an empty list.
        if (feedFoodShots.isNotEmpty()) {
            this.mainFeedDao.insertFoodShots(feedFoodShots.toList())
        }
        // Returns an immutable copy of the builder list.
        return feedMoves.toList()
    }

    /**
     * Handles downloaded moves for "show-all". An empty download serves the newest cached range
     * from the database. A full page of 20 is inserted and returned alone. Any other count is
     * inserted first, then the whole newest cached range is served, so 7 new moves come back
     * together with contiguous older cached rows.
     */
    private fun getLatestUpdated(feedMoves: List<FeedMove>): Single<List<FeedMove>> {
        if (feedMoves.isEmpty()) {
            return this.mainFeedDao.getMostRecentDateRangeForTag("show-all")
                    .toSingle(DateRange(0, 0))
                    .flatMap {
                        this.mainFeedDao.getAllResultsInBetweenInclusive(it.start, it.end)
                    }
        } else if (feedMoves.size == MAX_NUMBER_OF_MAIN_FEED_ITEMS) { // pagination needed
            this.mainFeedDao.insert(feedMoves)
            return Single.just(feedMoves)
        } else {
            this.mainFeedDao.insert(feedMoves)
            return this.mainFeedDao.getMostRecentDateRangeForTag("show-all")
                    .toSingle(DateRange(0, 0))
                    .flatMap {
                        this.mainFeedDao.getAllResultsInBetweenInclusive(it.start, it.end)
                    }
        }
    }

    /**
     * Same three cases as the "show-all" version. The range read is the joint span from
     * getCombinedDateRange, and the rows are filtered to the tag's users after the read.
     */
    private fun getLatestUpdated(feedMoves: List<FeedMove>, tag: MainFeedTag2): Single<List<FeedMove>> {
        if (feedMoves.isEmpty()) {
            return this.mainFeedDao.getMostRecentDateRangeForTag("show-all")
                    .toSingle(DateRange(0, 0))
                    .zipWith(this.mainFeedDao.getMostRecentDateRangeForTag(tag.guid).toSingle(DateRange(0, 0, tag.guid)),
                            BiFunction { t1: DateRange, t2: DateRange -> this.getCombinedDateRange(t1, t2) }
                    )
                    .flatMap {
                        this.mainFeedDao.getAllResultsInBetweenInclusive(it.first, it.second)
                    }
                    .map { it.filter { tag.guids.contains(it.userGuid) } }
        } else if (feedMoves.size == MAX_NUMBER_OF_MAIN_FEED_ITEMS) { // pagination needed
            this.mainFeedDao.insert(feedMoves)

            return Single.just(feedMoves)
        } else {
            this.mainFeedDao.insert(feedMoves)
            return this.mainFeedDao.getMostRecentDateRangeForTag("show-all")
                    .toSingle(DateRange(0, 0))
                    .zipWith(this.mainFeedDao.getMostRecentDateRangeForTag(tag.guid).toSingle(DateRange(0, 0, tag.guid)),
                            BiFunction { t1: DateRange, t2: DateRange ->
                                this.getCombinedDateRange(t1, t2)
                            }
                    )
                    .flatMap {
                        this.mainFeedDao.getAllResultsInBetweenInclusive(it.first, it.second)
                    }
                    .map { it.filter { tag.guids.contains(it.userGuid) } }
        }
    }

    /**
     * Records the span of the newly fetched page before getLatestUpdated reads the newest range,
     * so that range covers the page. The newer edge is the larger of the page's newest timestamp
     * and the newest value already cached. For example, a cache maximum of 1500 and a page from
     * 1400 to 1000 record (1500, 1000), joining the page to the cached top. An empty page records
     * nothing.
     */
    private fun getLatestUpdatedNewer(feedMoves: List<FeedMove>, previousNewest: Int, tag: MainFeedTag2): Single<List<FeedMove>> {
        if (feedMoves.isNotEmpty()) {
            this.addNewDateRange(
                    max(this.mainFeedDao.getMostRecentUpdateValue() ?: 0, feedMoves.first().lastUpdated),
                    feedMoves.last().lastUpdated,
                    tag.guid
            )
        }

        return if (tag.guid == "show-all") this.getLatestUpdated(feedMoves) else this.getLatestUpdated(feedMoves, tag)
    }

    /**
     * Pairs the moves with the matching food shots. A recent call with no moves returns every
     * cached food shot. Otherwise the bounds come from the first and last move, or -2 and -1 when
     * the list is empty. With no moves and networkCall set, shots after currentOldestLastUpdated
     * are used. With recent and networkCall set, shots before the oldest move are used. In every
     * other case, shots between the bounds are used.
     */
    private fun getFoodShots(feedMoves: List<FeedMove>, recent: Boolean, currentOldestLastUpdated: Int = -1, networkCall: Boolean = true): Pair<List<FeedMove>, List<FeedFoodShot>> {
        val foodShots = if (feedMoves.isEmpty() && recent) {
            this.mainFeedDao.getFoodShotsAll()
        } else {
            val lastUpdatedFrom = feedMoves.firstOrNull()?.lastUpdated ?: -2
            val lastUpdatedUntil = feedMoves.lastOrNull()?.lastUpdated ?: -1

            if (feedMoves.isEmpty() && networkCall) {
                this.mainFeedDao.getFoodShotsAfter(currentOldestLastUpdated)
            } else if (recent && networkCall) {
                this.mainFeedDao.getFoodShotsBefore(lastUpdatedUntil)
            } else {
                this.mainFeedDao.getFoodShotsInBetween(lastUpdatedFrom, lastUpdatedUntil)
            }
        }
        return Pair(feedMoves, foodShots)
    }

    /**
     * Differs from the overload above in two ways. The all-shots case also requires networkCall.
     * Every result is filtered to shots whose userGuid is in guids.
     */
    private fun getFoodShots(feedMoves: List<FeedMove>, recent: Boolean, guids: List<String>, currentOldestLastUpdated: Int = -1, networkCall: Boolean = true): Pair<List<FeedMove>, List<FeedFoodShot>> {
        val foodShots = (if (feedMoves.isEmpty() && recent && networkCall) this.mainFeedDao.getFoodShotsAll() else {
            val lastUpdatedFrom = feedMoves.firstOrNull()?.lastUpdated ?: -2
            val lastUpdatedUntil = feedMoves.lastOrNull()?.lastUpdated ?: -1

            if (feedMoves.isEmpty() && networkCall) {
                this.mainFeedDao.getFoodShotsAfter(currentOldestLastUpdated)
            } else if (recent && networkCall) {
                this.mainFeedDao.getFoodShotsBefore(lastUpdatedUntil)
            } else {
                this.mainFeedDao.getFoodShotsInBetween(lastUpdatedFrom, lastUpdatedUntil)
            }
        }).filter { feedFoodShot ->
            guids.contains(feedFoodShot.userGuid)
        }
        return Pair(feedMoves, foodShots)
    }

    /**
     * Returns the cached moves unchanged with false when more than 10 are cached. Otherwise it
     * downloads moves before the oldest cached one, or before previousOldest when none is cached.
     * It then records and stores them, appends them to the cached list and returns the result with
     * true.
     */
    private fun downloadMoreOlderMoves(myUserGuid: String, token: String, feedMoves: List<FeedMove>, previousOldest: Int, tagId: String): Single<Pair<List<FeedMove>, Boolean>> {
        return if (feedMoves.size <= MINIMUM_FROM_DATABASE_WITHOUT_NETWORK_CALL) {
            // The inner return exits the function directly with the network Single, so the outer
            // if-expression value is only used by the else branch.
            return this.mainFeedRetrofitService.getFriendsPreviousMovesBefore(token, feedMoves.lastOrNull()?.lastUpdated?.getDateTimeApi() ?: previousOldest.getDateTimeApi())
                    .map { mapToFeedMoves(myUserGuid, it) }
                    .map { this.addToDatabase(it, previousOldest, tagId) }
                    .map { Pair(feedMoves + it, true) }
        } else {
            Single.just(Pair(feedMoves, false))
        }
    }

    /**
     * Reads straight from the network and writes no moves to the database. The MainFeedData built
     * in getMovesOfUsers carries an unnamed tag holding only these guids.
     */
    override fun getMoves(guids: List<String>): Single<MainFeedData> = getMovesOfUsers(guids, null)

    /**
     * The Int timestamp is converted to the API's date-time string for the before query.
     */
    override fun getOlderMoves(guids: List<String>, before: Int): Single<MainFeedData> = getMovesOfUsers(guids, getDateTimeApi(before))

    private fun getMovesOfUsers(guids: List<String>, before: String?): Single<MainFeedData> {
        val myUserGuid = userDetailsProvider.getUserGuid()
        // The token and the user's guid come from the details provider, not from parameters.
        // Without a before value, the newest page is returned.
        return this.mainFeedRetrofitService.getFriendsPreviousMoves(userDetailsProvider.getToken(), null, before, guids)
                .map { mapToFeedMoves(myUserGuid, it) }
                .map { MainFeedData(MainFeedTag2("", "", -1, guids), it, emptyList(), it.isEmpty()) }
    }

    /**
     * Same threshold logic as the "show-all" version. The download is limited to the given guids
     * through the guid-filtered request.
     */
    private fun downloadMoreOlderMoves(myUserGuid: String, token: String, feedMoves: List<FeedMove>, previousOldest: Int, guids: List<String>, tagId: String): Single<Pair<List<FeedMove>, Boolean>> {
        return if (feedMoves.size <= MINIMUM_FROM_DATABASE_WITHOUT_NETWORK_CALL) {
            this.mainFeedRetrofitService.getFriendsPreviousMoves(token, null, getDateTimeApi(feedMoves.lastOrNull()?.lastUpdated ?: previousOldest), guids)
                    .map { mapToFeedMoves(myUserGuid, it) }
                    .map { this.addToDatabase(it, previousOldest, tagId) }
                    .map { Pair(feedMoves + it, true) }
        } else {
            Single.just(Pair(feedMoves, false))
        }
    }

    /**
     * Records the span from previousOldest down to the oldest downloaded move, then inserts the
     * moves. An empty download changes neither the ranges nor the rows.
     */
    private fun addToDatabase(feedMoves: List<FeedMove>, previousOldest: Int, tagId: String): List<FeedMove> {
        if (feedMoves.isNotEmpty()) {
            // Add the acquired ranges of moves to the database
            this.addNewDateRange(
                    previousOldest,
                    feedMoves.last().lastUpdated,
                    tagId
            )

            // Add newly acquired moves to the database
            this.mainFeedDao.insert(feedMoves)
        }

        return feedMoves
    }

    /**
     * Merges the new span with every range of the same tag that it overlaps, and replaces them all
     * with a single range. The merged range takes the newest start and the oldest end among them.
     * For example, a new range (1500, 1000) with existing ranges (1200, 800) and (2000, 1400)
     * becomes (2000, 800).
     */
    private fun addNewDateRange(start: Int, end: Int, newDateRangeTag: String) {
        // Get all date ranges fully or partly inside new range
        val dateRangesToOverwrite = this.mainFeedDao.getAllOverlappingDataRanges(start, end, newDateRangeTag)

        // Get the maximum closest start and minimum closest end to the new range
        val newStart = max(start, dateRangesToOverwrite.sortedByDescending { it.start }.firstOrNull()?.start ?: start)
        // Sorting ascending by end puts the oldest end first. With no overlapping ranges, both
        // bounds fall back to the new range itself.
        val newEnd = min(end, dateRangesToOverwrite.sortedBy { it.end }.firstOrNull()?.end ?: end)

        // Delete all fully or partly overlapping date ranges
        this.mainFeedDao.deleteDateRanges(dateRangesToOverwrite)

        // Create the new range
        this.mainFeedDao.insertNewDateRange(DateRange(
                newStart,
                newEnd,
                newDateRangeTag
        ))
    }

    /**
     * Each of these overrides forwards to the injected service with identical arguments. The
     * Retrofit annotations on this class do not change what the calls do.
     */
    @POST("v6/friends/previousmoves/")
    override fun getFriendsPreviousMoves(@Body friendsPreviousMovesFilterBody: FriendsPreviousMovesFilterBody): Single<FriendsPreviousMoves_v6> =
            this.mainFeedRetrofitService.getFriendsPreviousMoves(friendsPreviousMovesFilterBody)

    /**
     * Token-only variant of the request, returning the newest page.
     */
    @GET("v6/friends/previousmoves/")
    override fun getFriendsPreviousMoves(@Query("token") token: String): Single<FriendsPreviousMoves_v6> =
            this.mainFeedRetrofitService.getFriendsPreviousMoves(token)

    /**
     * Bounded variant, taking since and before as API date-time strings.
     */
    @GET("v6/friends/previousmoves/")
    override fun getFriendsPreviousMoves(@Query("token") token: String, @Query("since") since: String, @Query("before") before: String): Single<FriendsPreviousMoves_v6> =
            this.mainFeedRetrofitService.getFriendsPreviousMoves(token, since, before)

    /**
     * Returns moves older than the given before value. downloadMoreOlderMoves uses it when paging
     * "show-all".
     */
    @GET("v6/friends/previousmoves/")
    override fun getFriendsPreviousMovesBefore(@Query("token") token: String, @Query("before") before: String): Single<FriendsPreviousMoves_v6> =
            this.mainFeedRetrofitService.getFriendsPreviousMovesBefore(token, before)

    /**
     * Forwards the headline status request unchanged.
     */
    @GET("v1/headline/")
    override fun getHeadlineStatus(@Query("token") token: String): Single<Status> =
            this.mainFeedRetrofitService.getHeadlineStatus(token)

    /**
     * Forwards the latest-move request unchanged. The returned move is not mapped or stored here,
     * unlike in getRecentMoves.
     */
    @GET("v2/moves/latest/")
    override fun getLatestMove(@Query("token") token: String): Single<LatestMove> =
            this.mainFeedRetrofitService.getLatestMove(token)

    /**
     * Returns like and comment counts for one move, keyed by its guid.
     */
    @GET("v1/moves/counts/")
    override fun getLikesAndComments(@Query("token") token: String, @Query("guid") moveGuid: String): Single<LikesAndComments> =
            this.mainFeedRetrofitService.getLikesAndComments(token, moveGuid)

    /**
     * Posts the body as given and returns the service's month progress unchanged.
     */
    @POST("v1/friends/monthprogress/")
    override fun getMonthProgress(@Body monthProgressBody: MonthProgressBody): Single<MonthProgress> =
            this.mainFeedRetrofitService.getMonthProgress(monthProgressBody)
}
