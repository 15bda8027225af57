/*
 * Drives a fitness feed screen: it loads a user's and friends' moves and food shots from a local
 * cache or the network, filtered by the selected tag, and builds one ordered list for the view.
 * newUser, then start, sets up the session and begins the load chain: cached data first, then
 * recent or older pages. displayResults turns each page into items and prefetches charts, likes
 * and comments, and user progress for the first entries. Results go out through ViewModelEmitter
 * instances that the view reaches by subscribing to the matching observable properties. User
 * actions write to the local repositories and queue uploads through moveDetailsChangedUploader.
 */
package com.melsario.myzoneble.features.main_feed.view_model

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import com.melsario.myzoneble.Fragments.FragmentEditTags.ColorsHolderValues
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Staticts.PhotoStoreStartedValueHolder
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.main_feed.PermissionsProvider
import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.repository.MainFeedData
import com.melsario.myzoneble.features.main_feed.repository.MainFeedRepository
import com.melsario.myzoneble.features.main_feed.repository.progress.IUserProgressRepository
import com.melsario.myzoneble.features.main_feed.repository.progress.UserProgress
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2
import com.melsario.myzoneble.features.main_feed.view.MainFeedUpdate
import com.melsario.myzoneble.features.main_feed.view.StatusDisplay
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository
import com.melsario.myzoneble.features.repositories.move_chart_repository.MoveChartRepository
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.MoveDetailsChangedUploader
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity
import com.melsario.myzoneble.features.sharing_panel.data.ShareDisplayInfo
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository
import com.melsario.myzoneble.features.tags.domain.Tag
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.CompletableObserver
import io.reactivex.MaybeObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import kotlin.math.max
import kotlin.math.min

/**
 * View model behind the main feed. It holds mutable session state (token, selected tag, paging
 * cursor, a busy flag) that the RxJava callbacks read and update. Every result reaches the view
 * through one of the injected emitters, never as a return value.
 */
class MainFeedViewModel2(
    private val userDetailsProvider: IUserDetailsProvider,
    private val dateTimeProvider: DateTimeProvider,
    private val moveChartRepository: IMoveChartRepository,
    private val moveDetailsChangedUploader: MoveDetailsChangedUploader,
    private val mainFeedRepository: MainFeedRepository,
    private val moveSummaryRepository: IMoveSummaryRepository,
    private val likesAndCommentsRepository: ILikesAndCommentsRepository,
    private val permissionsProvider: PermissionsProvider,
    private val rxSchedulerProvider: RxSchedulerProvider,
    private val tagInteractor: TagInteractor,
    private val userProgressRepository: IUserProgressRepository,
    private val sharedItemObservable: BehaviorSubject<SharedItem>,
    private val homeProvider: IHomeProvider,
    private val mainFeedEmitter: ViewModelEmitter<MainFeedUpdate>,
    private val mainFeedErrorEmitter: ViewModelEmitter<String>,
    private val chartReadyEmitter: ViewModelEmitter<Pair<String, MoveBarData>>,
    private val likesAndCommentsEmitter: ViewModelEmitter<LikesAndCommentsEntity>,
    private val userProgressEmitter: ViewModelEmitter<UserProgress>,
    private val itemChangedEmitter: ViewModelEmitter<Any>,
    private val tagsEmitter: ViewModelEmitter<List<MainFeedTag2>>,
    private val adUrlEmitter: ViewModelEmitter<String>
) : IMainFeedViewModel2 {

    /**
     * Copied from MainFeedData.complete on every displayResults call; once true, downloadOldMoves
     * and the short-tag backfill in getCachedData stop requesting pages.
     */
    override var loadingComplete = false
        private set

    override var pickedFoodshot: PhotoPickerResult.Success? = null

    /**
     * Refreshed from userDetailsProvider on each newUser call; every repository and upload call in
     * this class passes these values.
     */
    private var token = ""
    private var userGuid = ""
    /**
     * Guid of the latest move shown at the top of the feed; displayResults drops this guid from
     * the friends list so the move is not listed twice. Empty when the page has no latest move.
     */
    private var currentLatestMoveGuid = ""

    /**
     * Tag whose moves are shown. Starts as the show-all tag, keyed by DEFAULT_TAG_GUID, and is
     * reset to it when a different token logs in.
     */
    private var currentTag = MainFeedTag2(DEFAULT_TAG_GUID,
            MZApplication.getContext().getString(R.string.show_all),
            Color.parseColor("#eeeeee"),
            emptyList<String>())

    /**
     * When a non-show-all tag's cached page holds fewer moves than this (for example 4),
     * getCachedData also fetches older moves so the filtered feed is not nearly empty.
     */
    private val DOWNLOAD_OLD_TAG_MOVES_THRESHOLD = 6

    /**
     * Paging cursor: the last move of the most recent page, which getOlderMoves loads beyond. Null
     * means no page has been loaded yet, and downloadOldMoves does nothing then.
     */
    private var currentOldest: FeedMove? = null

    /**
     * Move chosen through setToAddMovePhoto; onPickedAttachment and uploadPhoto attach the picked
     * image to it and do nothing if it is null.
     */
    private var feedMoveForPhoto: FeedMove? = null

    /**
     * Busy flag for feed loads. The onSubscribe callbacks set it and the terminal callbacks clear
     * it, so a new cache, recent or older load is skipped while one is running. Calls made with
     * fromCacheFail = true bypass it, because they are started from inside a load that still holds
     * it.
     */
    private var pending = false

    /**
     * Progress of the latest move's owner, built in displayResults from status data;
     * getUserProgress serves that user from here instead of the repository.
     */
    private var thisUserProgress: UserProgress? = null

    /**
     * Keys of requests now in flight, one list per kind. A key is added in onSubscribe and removed
     * on any terminal callback, so repeated prefetch calls for the same guid while a request runs
     * do nothing.
     */
    private val pendingUserProgress: MutableList<String> = mutableListOf()
    private val pendingCharts: MutableList<String> = mutableListOf()
    private val pendingLikesAndComments: MutableList<String> = mutableListOf()

    /**
     * Tag colour palette indexed by Tag.colorIndex in displayTags; defaultColor is used for the
     * show-all tag and for tags with a negative index.
     */
    private val colors = ColorsHolderValues.getColorValues(MZApplication.getContext())
    private val defaultColor: Int = Color.parseColor("#eeeeee")

    /**
     * Reads the current token and user guid and returns true only when the token differs from the
     * previous call's. In that case the selected tag and paging cursor are reset, so the old
     * user's filter is dropped. Both repositories are reinitialised with the token on every call,
     * changed or not.
     */
    override fun newUser(): Boolean {
        val previousToken = token
        token = userDetailsProvider.token
        userGuid = userDetailsProvider.userGuid
        if (previousToken != token) { // new user logs in
            currentTag = MainFeedTag2(DEFAULT_TAG_GUID,
                    MZApplication.getContext().getString(R.string.show_all),
                    Color.parseColor("#eeeeee"),
                    emptyList<String>())
            currentOldest = null
        }
        mainFeedRepository.initialize(token)
        likesAndCommentsRepository.initialize(token)
        return previousToken != token
    }

    /**
     * Clears old cached data, then loads the cache. pending is held during the delete so other
     * loads skip, and getCachedData runs whether the delete succeeds or fails.
     */
    override fun start(){
        mainFeedRepository.deleteOldData()
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        pending = false
                        getCachedData()
                    }

                    override fun onSubscribe(d: Disposable) {
                        pending = true
                    }

                    override fun onError(e: Throwable) {
                        pending = false
                        getCachedData()
                    }
                })
    }

    /**
     * First stage of a load for currentTag. An empty cache or a cache error falls through to
     * downloadNewMoves with fromCacheFail = true, which ignores pending because this load still
     * holds it. A non-empty cache is shown at once, replacing the list.
     */
    override fun getCachedData() {
        if (!pending) {
            mainFeedRepository.getCachedData(userGuid, currentTag)
                    .subscribe(object : SingleObserver<MainFeedData> {
                        override fun onSuccess(t: MainFeedData) {
                            // A reply for a tag the user has since left is dropped and only
                            // releases pending; tagSelected then shows the new tag's data.
                            if (currentTag == t.tag) { //waits for previous selected tag to clear and show selected tag data
                                if (t.friendsMoves.isEmpty()) {
                                    downloadNewMoves(null, true)
                                } else {
                                    // The latest move carries the user's months-to-status value
                                    // from user details, not from the cache.
                                    t.latestMove?.rankMonths = userDetailsProvider.status.monthsToStatus
                                    currentLatestMoveGuid = t.latestMove?.moveGuid ?: ""
                                    currentOldest = t.friendsMoves.last()
                                    displayResults(t, true, t.tag)
                                    // Backfill case: for a specific tag with 4 cached moves and
                                    // more available, older moves load right away, and pending
                                    // stays set until that load ends. The show-all tag never takes
                                    // this path.
                                    if (t.tag.guid != DEFAULT_TAG_GUID && t.friendsMoves.size < DOWNLOAD_OLD_TAG_MOVES_THRESHOLD && !loadingComplete) {
                                        downloadOldMoves(true)
                                    } else {
                                        pending = false
                                    }
                                }
                            } else {
                                pending = false
                            }
                        }

                        override fun onSubscribe(d: Disposable) {
                            pending = true
                        }

                        // pending is not cleared here; the network load started next clears it in
                        // its own callbacks.
                        override fun onError(e: Throwable) {
                            downloadNewMoves(null, true)
                        }

                    })
        }
    }

    /**
     * Loads the page of moves older than currentOldest for the current tag and appends it (reset =
     * false). It needs a cursor, needs loadingComplete to be false, and needs pending to be clear
     * unless it is called from the cache path. An empty page leaves the cursor where it was, but
     * complete is still read from it.
     */
    override fun downloadOldMoves(fromCacheFail: Boolean) {
        val oldest = currentOldest
        if ((!pending || fromCacheFail) && !loadingComplete && oldest != null) {
            mainFeedRepository.getOlderMoves(userGuid, token, oldest, currentTag)
                    .subscribe(object : SingleObserver<MainFeedData> {
                        override fun onSuccess(t: MainFeedData) {
                            if (currentTag == t.tag) { //waits for previous selected tag to clear and show selected tag data
                                if (t.friendsMoves.isNotEmpty()) {
                                    currentOldest = t.friendsMoves.last()
                                }
                                displayResults(t, false, t.tag)
                            }
                            pending = false
                        }

                        override fun onSubscribe(d: Disposable) {
                            pending = true
                        }

                        override fun onError(e: Throwable) {
                            pending = false
                            mainFeedErrorEmitter.post(e.message ?: "")
                        }

                    })
        }
    }

    /**
     * Fetches moves newer than currentNewest (null means the newest page) and replaces the feed
     * with status animation enabled. Errors clear pending and post the message, or an empty string
     * when there is none, to the error emitter.
     */
    override fun downloadNewMoves(currentNewest: FeedMove?, fromCacheFail: Boolean, refresh: Boolean) {
        if ((!pending || fromCacheFail)) {
            mainFeedRepository.getRecentMoves(userGuid, token, currentTag, currentNewest)
                    .doOnSuccess(object : Consumer<MainFeedData> {
                        override fun accept(data: MainFeedData) {
                            // On a normal refresh, likes and comments for every friend move, plus
                            // the latest move if not already among them, are queued for the next
                            // download. Cache-failure loads skip this step.
                            if (!fromCacheFail) {
                                val onlyOthersMoves = data.friendsMoves
                                val toDownload = onlyOthersMoves.map { it.moveGuid }.toMutableList()
                                data.latestMove?.run { if (!toDownload.contains(moveGuid)) toDownload += moveGuid }
                                likesAndCommentsRepository.downloadLikesAndCommentsWhenNextNeeded(toDownload)
                            }
                        }
                    })
                    .subscribe(object : SingleObserver<MainFeedData> {
                        override fun onSuccess(t: MainFeedData) {
                            if (currentTag == t.tag) {//waits for previous selected tag to clear and show selected tag data
                                t.latestMove?.rankMonths = userDetailsProvider.status.monthsToStatus
                                currentLatestMoveGuid = t.latestMove?.moveGuid ?: ""
                                if (t.friendsMoves.isNotEmpty()) {
                                    currentOldest = t.friendsMoves.last()
                                }
                                displayResults(t, true, t.tag, true)
                            }
                            pending = false
                        }

                        override fun onSubscribe(d: Disposable) {
                            pending = true
                        }

                        override fun onError(e: Throwable) {
                            pending = false
                            mainFeedErrorEmitter.post(e.message ?: "")
                        }

                    })
        }
    }

    /**
     * Builds the list the view shows. Order: an optional StatusDisplay, then the latest move, then
     * friend moves and food-shot groups newest first, with ads spliced in only when reset is true.
     * It then prefetches details for the first few friend moves and posts a MainFeedUpdate.
     */
    private fun displayResults(mainFeedData: MainFeedData, reset: Boolean, tag: MainFeedTag2, showStatusAnimation: Boolean = false) {
        // Moves whose owners permissionsProvider hides are removed, as is the latest move, which
        // is inserted separately at the top.
        val onlyOthersMoves = mainFeedData.friendsMoves
                .filter { move -> move.moveGuid != currentLatestMoveGuid }
                .filter { move -> permissionsProvider.isMoveShown(move.userGuid) }
        val items = mutableListOf<Any>()

        items.addAll(onlyOthersMoves)

        // Food shots sharing a timestamp and user become one item, a List<FeedFoodShot>.
        // Visibility is checked on the group's first shot.
        val onlyOtherFoodShots = mainFeedData.friendsFoodShots
                .groupBy { Pair(it.timestamp,it.userGuid) }
                .toList()
                .filter{ permissionsProvider.isFoodShotShown(it.second[0].userGuid) }

        onlyOtherFoodShots.forEach { items.add(it.second) }

        // Newest first: a move sorts by lastUpdated and a food-shot group by its earliest
        // foodDate. compareValues is called with its arguments swapped, so the order is
        // descending.
        if (items.size > 1) items.sortWith(Comparator { o1, o2 ->
            val firstTime = if (o1 is FeedMove) o1.lastUpdated else (o1 as List<FeedFoodShot>).minBy { it.foodDate }!!.foodDate
            val secondTime = if (o2 is FeedMove) o2.lastUpdated else (o2 as List<FeedFoodShot>).minBy { it.foodDate }!!.foodDate
            compareValues(secondTime, firstTime)
        })
        // An empty moveGuid means no real latest move, so none is inserted and nothing is fetched
        // for it.
        mainFeedData.latestMove?.apply {
            if (moveGuid.isNotEmpty()) {
                items.add(0, this)
                downloadChart(this.moveGuid)
                downloadLikesAndComments(this.moveGuid)
                val currentStatusData = mainFeedData.statusData
                if (currentStatusData?.hasStatus() == true) {
                    val metMeps = currentStatusData.monthMeps
                    // Worked example: monthMeps 1000 gives 300 remaining and 100 − 300·100/1300 ≈
                    // 76.9 percent. 1300 or more gives 0 remaining and 100 percent; max keeps the
                    // remainder from going negative.
                    val monthsToMissAStatus = max(1300 - metMeps, 0)
                    val statusProgressPercent = 100f - monthsToMissAStatus * 100f / 1300
                    // Stored so getUserProgress can answer for this user without a repository
                    // call, and also pushed to the repository and straight to the view.
                    thisUserProgress = UserProgress(this.userGuid, currentStatusData.monthMeps)
                    userProgressRepository.addUserProgress(thisUserProgress!!)
                    userProgressEmitter.post(thisUserProgress!!)
                    // Inserted at 0 after the latest move, so the status card ends up above it.
                    items.add(0, StatusDisplay(statusProgressPercent,
                            metMeps,
                            monthsToMissAStatus,
                            currentStatusData.lifetimeMeps,
                            currentStatusData.statusMonths))
                }
            }
        }
        // insertIndex tracks where the next non-header ad goes, three slots past the previous one.
        // Header ads go to the top, or to index 1 when a StatusDisplay is at index 0. Example with
        // a status card and ads [header, normal]: the header lands at 1 and insertIndex becomes 2,
        // then the normal ad lands at min(5, items.size).
        if (reset) {
            var insertIndex = 0
            val ads = homeProvider.ads
            for (ad in ads) {
                var statusFound = false
                if (ad.header && items.isNotEmpty() && items[0] is StatusDisplay) {
                    statusFound = true
                }
                // header ads go to the top, right below the status display if there is one
                val position: Int
                if (ad.header) {
                    if (statusFound) {
                        insertIndex += 2
                        position = 1
                    } else {
                        insertIndex++
                        position = 0
                    }
                } else {
                    insertIndex += 3
                    position = min(insertIndex, items.size)
                }
                items.add(position, ad)
            }
        }
        // Only the first 5 friend moves get charts, and the first 3 get likes, comments and user
        // progress. Later items are expected to call the public single-item methods as they
        // appear.
        downloadMoveCharts(onlyOthersMoves, CHARTS_AHEAD_TO_DOWNLOAD)
        downloadMoveLikesAndComments(onlyOthersMoves, LIKES_AND_COMMENTS_AHEAD_TO_DOWNLOAD)
        getUserProgress(onlyOthersMoves, USER_PROGRESS_AHEAD_TO_DOWNLOAD)
        loadingComplete = mainFeedData.complete
        mainFeedEmitter.post(MainFeedUpdate(items, reset, mainFeedData.complete, mainFeedData.isNewLatestMove, tag, showStatusAnimation))
    }

    /**
     * Prefetches charts for the first `downloads` moves; min keeps the loop within the list when
     * it is shorter.
     */
    private fun downloadMoveCharts(moves: List<FeedMove>, downloads: Int) {
        val downloadTimes = min(downloads, moves.size)
        for (i in 0 until downloadTimes) {
            downloadChart(moves[i].moveGuid)
        }
    }

    /**
     * Downloads one move's chart on io and posts (moveGuid, data) on main. A guid already in
     * pendingCharts is skipped, so overlapping prefetches make one request each.
     */
    override fun downloadChart(moveGuid: String) {
        if (!pendingCharts.contains(moveGuid)) {
            moveChartRepository.getMoveChart(moveGuid)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.main())
                    .subscribe(object : SingleObserver<MoveBarData> {
                        override fun onSuccess(t: MoveBarData) {
                            chartReadyEmitter.post(Pair(moveGuid, t))
                            pendingCharts.remove(moveGuid)
                        }

                        override fun onSubscribe(d: Disposable) {
                            pendingCharts.add(moveGuid)
                        }

                        override fun onError(e: Throwable) {
                            // The repository signals a move with no chart data through the
                            // EMPTY_CHART error message; such a move is removed from the feed
                            // cache. Other errors only release the guid.
                            if ((e.message
                                            ?: "") == MoveChartRepository.EMPTY_CHART) mainFeedRepository.deleteCachedMove(moveGuid)

                            pendingCharts.remove(moveGuid)
                        }
                    })
        }

    }

    /**
     * Posts whichever of the given moves' charts are already cached. No network request is made,
     * and failures are ignored.
     */
    override fun getCachedCharts(moves: List<FeedMove>) {
        moveChartRepository.getMoveChartsIfCached(moves.map { it.moveGuid })
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(object : SingleObserver<List<Pair<String, MoveBarData>>> {
                    override fun onSuccess(t: List<Pair<String, MoveBarData>>) {
                        t.forEach {
                            chartReadyEmitter.post(it)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                    }

                })
    }

    /**
     * Same prefetch pattern as downloadMoveCharts, applied to likes and comments.
     */
    private fun downloadMoveLikesAndComments(moves: List<FeedMove>, downloads: Int) {
        val downloadTimes = min(downloads, moves.size)
        for (i in 0 until downloadTimes) {
            downloadLikesAndComments(moves[i].moveGuid)
        }
    }

    /**
     * The request is a Maybe. An empty result completes without posting, and the guid is released
     * on success, error or completion, so a later call can retry.
     */
    override fun downloadLikesAndComments(moveGuid: String) {
        if (!pendingLikesAndComments.contains(moveGuid)) {
            Log.v("v1/moves/counts/vm", "downloadLikesAndComments: move guid: $moveGuid")
            likesAndCommentsRepository.getLikesAndComments(token, moveGuid)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.main())
                    .subscribe(object : MaybeObserver<LikesAndCommentsEntity> {
                        override fun onSuccess(t: LikesAndCommentsEntity) {
                            Log.v("v1/moves/counts/vm", "onSuccess: move guid: $moveGuid")
                            likesAndCommentsEmitter.post(t)
                            pendingLikesAndComments.remove(moveGuid)
                        }

                        override fun onSubscribe(d: Disposable) {
                            pendingLikesAndComments.add(moveGuid)
                        }

                        override fun onError(e: Throwable) {
                            pendingLikesAndComments.remove(moveGuid)
                        }

                        override fun onComplete() {
                            pendingLikesAndComments.remove(moveGuid)
                        }

                    })
        }

    }

    /**
     * Posts the cached likes and comments entities that exist for the given moves; errors are
     * silently dropped.
     */
    override fun getCachedLikesAndComments(moves: List<FeedMove>) {
        likesAndCommentsRepository.getLikesAndCommentsIfCached(moves.map { it.moveGuid })
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(object : SingleObserver<List<LikesAndCommentsEntity>> {
                    override fun onSuccess(t: List<LikesAndCommentsEntity>) {
                        t.forEach {
                            likesAndCommentsEmitter.post(it)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }

    /**
     * Takes the owners of the first `downloads` moves, which can repeat; repeats are absorbed by
     * the pending check in getUserProgress.
     */
    private fun getUserProgress(moves: List<FeedMove>, downloads: Int) {
        val downloadTimes = min(downloads, moves.size)
        moves.map { it.userGuid }.take(downloadTimes).forEach { getUserProgress(it) }
    }

    /**
     * The latest move's owner is answered from thisUserProgress at once. Other users go through
     * the repository, once each while a request is pending, and errors just release the guid.
     */
    override fun getUserProgress(userGuid: String) {
        if (thisUserProgress?.userGuid == userGuid) {
            userProgressEmitter.post(thisUserProgress!!)
        } else if (!pendingUserProgress.contains(userGuid)) {
            userProgressRepository.getUserProgress(userGuid)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.main())
                    .subscribe(object : SingleObserver<UserProgress> {
                        override fun onSubscribe(d: Disposable) {
                            pendingUserProgress.add(userGuid)
                        }

                        override fun onSuccess(t: UserProgress) {
                            pendingUserProgress.remove(userGuid)
                            userProgressEmitter.post(t)
                        }

                        override fun onError(e: Throwable) {
                            pendingUserProgress.remove(userGuid)
                        }
                    })
        }
    }

    /**
     * Each access builds a new Observable. Subscribing passes its emitter to
     * mainFeedEmitter.initEmitter, with subscription on the computation scheduler and delivery on
     * main. The properties below repeat this for each emitter.
     */
    override val mainFeedObservable: Observable<MainFeedUpdate>
        get() = Observable.create(object : ObservableOnSubscribe<MainFeedUpdate> {
            override fun subscribe(emitter: ObservableEmitter<MainFeedUpdate>) {
                mainFeedEmitter.initEmitter(emitter)
            }
        }).subscribeOn(rxSchedulerProvider.computation()).observeOn(rxSchedulerProvider.main())

    override val mainFeedErrorObservable: Observable<String>
        get() = Observable.create(object : ObservableOnSubscribe<String> {
            override fun subscribe(emitter: ObservableEmitter<String>) {
                mainFeedErrorEmitter.initEmitter(emitter)
            }
        }).subscribeOn(rxSchedulerProvider.computation()).observeOn(rxSchedulerProvider.main())

    override val moveBarDataObservable: Observable<Pair<String, MoveBarData>>
        get() = Observable.create(object : ObservableOnSubscribe<Pair<String, MoveBarData>> {
            override fun subscribe(emitter: ObservableEmitter<Pair<String, MoveBarData>>) {
                chartReadyEmitter.initEmitter(emitter)
            }
        }).subscribeOn(rxSchedulerProvider.computation()).observeOn(rxSchedulerProvider.main())

    override val likesAndCommentsObservable: Observable<LikesAndCommentsEntity>
        get() = Observable.create(object : ObservableOnSubscribe<LikesAndCommentsEntity> {
            override fun subscribe(emitter: ObservableEmitter<LikesAndCommentsEntity>) {
                likesAndCommentsEmitter.initEmitter(emitter)
            }

        }).subscribeOn(rxSchedulerProvider.computation()).observeOn(rxSchedulerProvider.main())

    override val userProgressObservable: Observable<UserProgress>
        get() = Observable.create(object : ObservableOnSubscribe<UserProgress> {
            override fun subscribe(emitter: ObservableEmitter<UserProgress>) {
                userProgressEmitter.initEmitter(emitter)
            }
        }).subscribeOn(rxSchedulerProvider.computation()).observeOn(rxSchedulerProvider.main())

    override val itemChangedObservable: Observable<Any>
        get() = Observable.create(object : ObservableOnSubscribe<Any> {
            override fun subscribe(emitter: ObservableEmitter<Any>) {
                itemChangedEmitter.initEmitter(emitter)
            }
        }).subscribeOn(rxSchedulerProvider.computation()).observeOn(rxSchedulerProvider.main())
    override val tagsObservable: Observable<List<MainFeedTag2>>
        get() = Observable.create(object : ObservableOnSubscribe<List<MainFeedTag2>> {
            override fun subscribe(emitter: ObservableEmitter<List<MainFeedTag2>>) {
                tagsEmitter.initEmitter(emitter)
            }
        }).subscribeOn(rxSchedulerProvider.computation()).observeOn(rxSchedulerProvider.main())


    override val adUrlObservable: Observable<String>
        get() = Observable.create(object : ObservableOnSubscribe<String> {
            override fun subscribe(emitter: ObservableEmitter<String>) {
                adUrlEmitter.initEmitter(emitter)
            }
        }).subscribeOn(rxSchedulerProvider.computation()).observeOn(rxSchedulerProvider.main())

    /**
     * Saves the edited move locally, then queues the rename upload through the uploader's offline
     * path.
     */
    override fun renameMove(feedMove: FeedMove) {
        mainFeedRepository.updateMove(feedMove)
        moveDetailsChangedUploader.renameMoveOffline(token, feedMove.moveGuid, feedMove.title)
    }

    /**
     * Must be called before the photo picker returns, because onPickedAttachment attaches the
     * image to this move.
     */
    override fun setToAddMovePhoto(feedMove: FeedMove) {
        feedMoveForPhoto = feedMove
    }

    override fun rateMove(moveGuid: String, rating: Int) {
        moveDetailsChangedUploader.rateMoveOffline(token, moveGuid, rating)
    }

    /**
     * The caller passes the move already edited; it is saved locally and the photo removal is
     * queued for upload.
     */
    override fun deleteMovePhoto(feedMove: FeedMove) {
        mainFeedRepository.updateMove(feedMove)
        moveDetailsChangedUploader.deletePhotoOffline(token, feedMove.moveGuid)
    }

    /**
     * Local update only; no upload call is made here for comments.
     */
    override fun commentMove(likesAndCommentsEntity: LikesAndCommentsEntity) {
        likesAndCommentsRepository.updateLikesAndComments(likesAndCommentsEntity)
    }

    /**
     * Updates the local entity first so the view reflects the like, then sends it. The
     * Completable's outcome is ignored, so a failed like does not roll back the local change.
     */
    override fun likeMove(likesAndCommentsEntity: LikesAndCommentsEntity) {
        likesAndCommentsRepository.updateLikesAndComments(likesAndCommentsEntity)
        moveDetailsChangedUploader.likeMove(token, likesAndCommentsEntity.moveGuid)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    /**
     * Removes the food shot from the local store and queues the remote delete by foodGuid.
     */
    override fun deleteFoodShotPhoto(foodShot: FeedFoodShot) {
        mainFeedRepository.deleteFoodShot(foodShot)
        moveDetailsChangedUploader.deleteFoodshotOffline(token, foodShot.foodGuid)
    }

    override fun commentFoodShot(foodShot: FeedFoodShot) {
        mainFeedRepository.updateFoodShot(foodShot)
    }

    /**
     * Same pattern as likeMove: the local update comes first and the remote result is ignored.
     */
    override fun likeFoodShot(foodShot: FeedFoodShot) {
        mainFeedRepository.updateFoodShot(foodShot)
        moveDetailsChangedUploader.likeFoodshot(token, foodShot.foodGuid)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    /**
     * Switching tags reloads from the cache. Replies still arriving for the old tag fail the
     * currentTag check and are discarded. If pending is set when the tag changes, getCachedData
     * does nothing.
     */
    override fun tagSelected(tag: MainFeedTag2) {
        currentTag = tag
        getCachedData()
    }

    override fun currentTagGuid(): String = currentTag.guid

    /**
     * Only a Success result is handled. The move's image URL is cleared and the encoded image set
     * so the item can show the new picture, the view is told the item changed, and the upload is
     * queued. The rate-dialog check flag is also switched off if it was on.
     */
    override fun onPickedAttachment(result: PhotoPickerResult) {
        if (result is PhotoPickerResult.Success) {
            feedMoveForPhoto?.apply {
                moveImageUrl = ""
                encodedImagePar = result.encodedBitmap
                itemChangedEmitter.post(feedMoveForPhoto!!)
            }
            uploadPhoto(result.encodedBitmap)
            if (PhotoStoreStartedValueHolder.getInstance().isCheckIsRateDialogRequired){
                PhotoStoreStartedValueHolder.getInstance().isCheckIsRateDialogRequired = false;
            }
        }
    }

    /**
     * The upload timestamp is the current provider time, formatted yyyy-MM-dd HH:mm:ss. The move
     * is saved locally with its new image before the upload is queued.
     */
    private fun uploadPhoto(encodedBitmap: String) {
        val uploadTime = dateTimeProvider.getDateTimeNow()
        val sdf: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        feedMoveForPhoto?.apply {
            mainFeedRepository.updateMove(this)
            moveDetailsChangedUploader.attachImageToMoveOffline(token, moveGuid, sdf.print(uploadTime), encodedBitmap)
        }
    }

    /**
     * Maps domain tags to feed tags, puts show-all first, and posts the list. Errors are ignored,
     * so the view keeps its previous tags.
     */
    override fun getTags() {
        tagInteractor.getTags()
                .map{ displayTags(it) }
                .map { addShowAllTag(it) }
                .subscribe(object: SingleObserver<List<MainFeedTag2>>{
            override fun onSubscribe(d: Disposable) {

            }

            override fun onSuccess(t: List<MainFeedTag2>) {
                tagsEmitter.post(t)
            }

            override fun onError(e: Throwable) {

            }

        } )
    }

    /**
     * Builds a share payload from the move (title, date, meps text formatted by the challenge_meps
     * resource, a link built from moveGuid) and the given image, and pushes it to the shared-item
     * subject.
     */
    override fun setSharedItem(feedMove: FeedMove, image: Bitmap) {
        val hashtags: String = userDetailsProvider.hashtags
        val sharedVideoLink = "https://moves.fitapp.example/move/?guid=${feedMove.moveGuid}"
        val context = MZApplication.getContext()
        val location = context.getString(R.string.challenge_meps, feedMove.meps)
        val sharedTextProvider = ShareDisplayInfo(feedMove.title, feedMove.dateTime, location)
        val sharedItem = SharedItem(hashtags, sharedVideoLink, image, sharedTextProvider)
        sharedItemObservable.onNext(sharedItem)
    }

    /**
     * A negative colorIndex means no colour was picked and maps to defaultColor; other values
     * index straight into the palette.
     */
    private fun displayTags(tags: List<Tag>): List<MainFeedTag2>{
        return tags.map { MainFeedTag2(it.guid,it.tagName,
                if (it.colorIndex >= 0) colors[it.colorIndex].mainColor else defaultColor, it.members) }
    }

    /**
     * Show-all is inserted at index 0 with an empty member list, so it is always the first chip.
     */
    private fun addShowAllTag(tags: List<MainFeedTag2>): List<MainFeedTag2>{
        val tagsToCheck = tags.toMutableList()
        tagsToCheck.add(0,
                MainFeedTag2(DEFAULT_TAG_GUID,
                        MZApplication.getContext().getString(R.string.show_all),
                        defaultColor,
                        emptyList<String>()))
        return tagsToCheck.toList()
    }

    /**
     * Runs success only after all summary data has downloaded; a failure posts its message to the
     * feed error emitter instead.
     */
    override fun downloadMoveSummary(moveGuid: String, me: Boolean, success: () -> Unit) {
        moveSummaryRepository.downloadAllMoveSummaryData(moveGuid, me)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(object: CompletableObserver {
                    override fun onComplete() {
                        success()
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        mainFeedErrorEmitter.post(e.message ?: "")
                    }
                })
    }

    /**
     * Resolves an ad's target URL for the given value and posts it; errors post e.toString(), not
     * the message as in other methods.
     */
    override fun getAdUrl(adGuid: String, value: Int) {
        homeProvider.getAdUrl(adGuid, value)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(object: SingleObserver<String>{

                    override fun onSuccess(t: String) {
                        adUrlEmitter.post(t)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        mainFeedErrorEmitter.post(e.toString())
                    }
                })
    }

    override fun removeAd(adGuid: String) {
        homeProvider.removeAd(adGuid)
    }

    companion object {
        /**
         * Prefetch counts used by displayResults. DEFAULT_TAG_GUID marks the show-all tag, which
         * is never backfilled by getCachedData.
         */
        const val CHARTS_AHEAD_TO_DOWNLOAD = 5
        const val LIKES_AND_COMMENTS_AHEAD_TO_DOWNLOAD = 3
        const val USER_PROGRESS_AHEAD_TO_DOWNLOAD = 3
        const val DEFAULT_TAG_GUID = "show-all"
        public const val BLOCKED_TAG_GUID = "blocked"
    }

}
