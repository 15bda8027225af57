/*
 * Shows a mixed feed in a RecyclerView: the user's own and friends' moves, groups of food shots,
 * status cards and ads, with one extra footer row that shows a loading spinner. Feed batches enter
 * through setItems, which either replaces the list or appends to it. Charts, likes and comments,
 * and monthly progress arrive separately through view-model observables. The private handlers
 * store each result in a map keyed by move or user guid and refresh the rows it affects, and
 * binding reads those maps. Binding also asks the view model for data on rows three to five ahead,
 * and getItemViewType requests older moves near the end of the list. onAttachedToRecyclerView must
 * run before any other call, and context and fragment must be assigned before rows are created.
 * scrollState lives in the companion object: it is saved before each navigation away and restored
 * once in onStart.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.AnimationDrawable
import android.os.Parcelable
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.example.zones.Zones
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.CustomViews.user_progress.UserProgressView
import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.Utils.CircleTransform
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.Utils.ScreenSizeUtil
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.extensions.snapshot
import com.melsario.myzoneble.extensions.setOnMultiClickListener
import com.melsario.myzoneble.features.ads.AdViewHolder
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.repository.progress.UserProgress
import com.melsario.myzoneble.features.main_feed.view_model.IMainFeedViewModel2
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker
import com.melsario.myzoneble.features.rename_move.select_move_name.view.DialogFragmentSelectMoveName
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity
import com.melsario.myzoneble.features.summary_move.ui.MoveSummaryDeleted
import com.melsario.myzoneble.util_providers.home.AdDisplay
import com.silverforge.controls.BusyIndicator
import com.squareup.picasso.Picasso

import kotlin.math.min

/**
 * The view model supplies feed data and receives every download and edit request. The opener
 * performs the navigation to profiles and food-shot summaries. The photo picker is shown when a
 * photo is attached to one of the user's own moves.
 */
class MainFeedAdapter2(
    val viewModel: IMainFeedViewModel2,
    val newFragmentOpener: INewFragmentOpener,
    val photoPicker: IPhotoPicker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This must be set before rows are created. Different paths cast it to Activity, MainActivity
     * and FragmentActivity, so it has to be an instance of all three.
     */
    lateinit var context : Context
    /**
     * Used for the connectivity check, the loading screen, navigation and the activity passed to
     * the photo picker; it must be assigned before any click handler runs.
     */
    lateinit var fragment : FragmentMainFeed
    /**
     * Assigned in onAttachedToRecyclerView; every scroll-state save and restore reads it.
     */
    internal lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * This is false until the first setItems and false again after clearItems. It lets
     * getItemViewType tell "not loaded yet" apart from "loaded and empty".
     */
    private var itemsSet: Boolean = false
    /**
     * Guards the paging request in getItemViewType so it fires once per batch; setItems sets it
     * back to false.
     */
    private var loading = false
    /**
     * A single instance that onCreateViewHolder returns for every footer or unrecognised view
     * type.
     */
    private lateinit var loadingViewHolder : LoadingViewHolder
    /**
     * Taken from the latest update and used up by the first status row bound after it.
     */
    private var showStatusAnimations = false
    /**
     * True only when the update's tag guid equals "show-all"; an empty list then shows the welcome
     * cell instead of an empty footer.
     */
    private var defaultTag = true

    /**
     * Keyed by move guid. Entries stay until a resetting setItems clears them.
     */
    private val allLikesAndComments = HashMap<String, LikesAndCommentsEntity>()
    /**
     * Keyed by move guid. Nothing in this class clears it, so charts survive both resets and
     * clearItems.
     */
    private val charts = HashMap<String, MoveBarData>()
    /**
     * Maps a user guid to that user's monthly MEPs; an entry exists once getUserProgress has
     * answered for that user.
     */
    private val userProgress = HashMap<String, Int>()
    /**
     * Move guids whose progress ring has already animated since the last setItems, so rebinding a
     * scrolled row does not replay the animation.
     */
    private val animatedMoves = mutableSetOf<String>()

    /**
     * Holds FeedMove, non-empty List<FeedFoodShot>, StatusDisplay and AdDisplay entries. Adapter
     * positions match indexes here, and position items.size is the footer.
     */
    internal var items = mutableListOf<Any>()

    fun onStart() {
        // The saved state is applied once and then dropped, so a later onStart without a new save
        // keeps the current position.
        if (scrollState != null) {
            layoutManager.onRestoreInstanceState(scrollState)
            scrollState = null
        }
    }

    /**
     * Removes the move that MoveSummaryDeleted marks as deleted and then clears the marker. When
     * the list is empty the marker is kept, so a later call can still remove the move.
     */
    fun update() {
        Log.v("v1/moves/counts/adapter", "update")
        if (items.isNotEmpty() && MoveSummaryDeleted.moveGuid != null) {
            val deleted = items.find { it is FeedMove && it.moveGuid == MoveSummaryDeleted.moveGuid }
            deleted?.let {
                // The index is read before removal so that notifyItemRemoved receives the position
                // the row had.
                val index = items.indexOf(it)
                items.remove(it)
                notifyItemRemoved(index)
            }
            MoveSummaryDeleted.moveGuid = null
        }
    }

    /**
     * When newUser is true the list is emptied without notifying the RecyclerView, so callers are
     * expected to refresh the view themselves.
     */
    fun isFeedListEmpty(newUser: Boolean): Boolean {
        if (newUser) {
            items.clear()
        }
        return items.isEmpty()
    }

    /**
     * Applies one feed update. For example, with 10 items, reset false and 5 new items, rows 10 to
     * 14 are reported as inserted and the footer moves to position 15.
     */
    fun setItems(mainFeedUpdate: MainFeedUpdate) {
        Log.v("v1/moves/counts/adapter", "setItems")
        // New data lets every progress ring animate again on its next bind.
        animatedMoves.clear()
        itemsSet = true
        showStatusAnimations = mainFeedUpdate.showStatusAnimations
        // The footer spinner reflects whether the server has more moves to send.
        if (mainFeedUpdate.complete) {
            loadingViewHolder.removeProgressBar()
        } else {
            loadingViewHolder.showProgressBar()
        }
        defaultTag = mainFeedUpdate.tag.guid == "show-all"
        // A reset replaces the whole list and drops cached likes and comments. The chart and
        // progress caches are kept.
        if (mainFeedUpdate.reset) {
            items = mainFeedUpdate.items.toMutableList()
            allLikesAndComments.clear()
            notifyDataSetChanged()
        } else {
            val lastIndex = items.size
            items.addAll(mainFeedUpdate.items)
            notifyItemRangeInserted(lastIndex, mainFeedUpdate.items.size)
        }
        // Re-enables the paging request that getItemViewType makes near the end of the list.
        loading = false
    }

    fun clearItems() {
        Log.v("v1/moves/counts/adapter", "clearItems")
        loadingViewHolder.showProgressBar()
        // Empties the list in place; with itemsSet false, getItemViewType then shows only the
        // spinner footer and never the welcome cell.
        items.removeAll(items)
        itemsSet = false
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The RecyclerView must already have a layout manager when the adapter is attached, or
        // this throws.
        layoutManager = recyclerView.layoutManager!!
        super.onAttachedToRecyclerView(recyclerView)
        // The footer is inflated once with the RecyclerView as its parent. setupProgressBar must
        // run before anything shows or hides the spinner.
        loadingViewHolder = LoadingViewHolder(getView(recyclerView, R.layout.cell_notification_loading))
        loadingViewHolder.setupProgressBar()
        Log.v("v1/moves/counts/adapter", "onAttachedToRecyclerView")
        // Each view-model stream is sent to a handler that fills a cache and refreshes the
        // affected rows. Two of the subscriptions pass an empty error callback.
        viewModel.moveBarDataObservable.subscribe {
            chartForMoveAdded(it.first, it.second)
        }
        viewModel.likesAndCommentsObservable.subscribe({
            likesAndCommentsUpdated(it)
        }, { })
        viewModel.itemChangedObservable.subscribe {
                itemChanged(it)
        }
        viewModel.userProgressObservable.subscribe({
            userProgressUpdated(it)
        }, { })
    }

    /**
     * The saved state is restored by the next onStart.
     */
    fun retainScrollPosition() {
        scrollState = layoutManager.onSaveInstanceState()
    }

    fun downloadingStopped() {
        loadingViewHolder.removeProgressBar()
    }

    /**
     * Requests older moves while the user drags. A visible spinner blocks repeat requests until
     * setItems or downloadingStopped hides it, and nothing is requested once the view model
     * reports loading complete.
     */
    fun scrollDragging() {
        if (!loadingViewHolder.isProgressBarVisible && !viewModel.loadingComplete) {
            loadingViewHolder.showProgressBar()
            viewModel.downloadOldMoves()
        }
    }

    /**
     * Compares the first item with the first FeedMove after it. Example: [move A updated 5,
     * status, move B updated 7] returns B. When the first item is not a move, the later move is
     * returned, or null if there is none; on equal timestamps the later move wins.
     */
    fun getMostRecentlyUpdated(): FeedMove? {
        val first = items.firstOrNull()
        val second = items.drop(1).find { it is FeedMove } as FeedMove?
        return if (first is FeedMove && (second == null || first.lastUpdated > second.lastUpdated)) {
            first
        } else second
    }

    private fun chartForMoveAdded(moveGuid: String, moveBarData: MoveBarData) {
        Log.v("v1/moves/counts/adapter", "chartForMoveAdded")
        // Every position holding this guid is collected, so a move that appears twice is refreshed
        // in both rows.
        val indexes = items.mapIndexed { index, item ->
            if (item is FeedMove && item.moveGuid == moveGuid) index else -1
        }.filter { it != -1 }.toList()
        // The chart is cached even when no row shows the move, so a later bind can use it without
        // downloading again.
        charts[moveGuid] = moveBarData
        indexes.forEach { notifyItemChanged(it) }
    }

    /**
     * Forgetting the guid lets its progress ring animate again on the refresh. The row is located
     * by equality with the given move.
     */
    fun latestMoveUpdated(latestMove: FeedMove) {
        Log.v("v1/moves/counts/adapter", "latestMoveUpdated")
        animatedMoves.remove(latestMove.moveGuid)
        viewModel.renameMove(latestMove)
        val index = items.indexOfFirst { it == latestMove }
        notifyItemChanged(index)
    }

    private fun likesAndCommentsUpdated(likesAndCommentsEntity: LikesAndCommentsEntity) {
        Log.v("v1/moves/counts/adapter", "likesAndCommentsUpdated")

        val index = items.indexOfFirst { it is FeedMove && likesAndCommentsEntity.moveGuid == it.moveGuid }
        // The entry is stored even when the move is not in the list; only the first matching row
        // is refreshed.
        allLikesAndComments[likesAndCommentsEntity.moveGuid] = likesAndCommentsEntity
        if (index != -1) {
            notifyItemChanged(index)
        }
        Log.v("v1/moves/counts/adapter", "index: $index, moveGuid: ${likesAndCommentsEntity.moveGuid}, comments: ${likesAndCommentsEntity.commentsCount}")
    }

    /**
     * Finds the row by equality with the changed object and refreshes only the first match; an
     * object not in the list is ignored.
     */
    private fun itemChanged(moveOrFoodShot: Any) {
        Log.v("v1/moves/counts/adapter", "itemChanged")
        val index = items.indexOfFirst { it == moveOrFoodShot }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    private fun userProgressUpdated(userProgress: UserProgress) {
        Log.v("v1/moves/counts/adapter", "userProgressUpdated")
        // Every move row by this user is refreshed, because each one shows that user's monthly
        // progress.
        this.userProgress[userProgress.userGuid] = userProgress.monthlyMeps
        items.forEachIndexed { index, item ->
            if (item is FeedMove && item.userGuid == userProgress.userGuid) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Maps a view type to a layout and a holder. Any other value, including the -1 for the footer,
     * returns the shared loading holder instead of creating a new one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.v("v1/moves/counts/adapter", "onCreateViewHolder")

        return when (viewType) {
            MY_MOVE -> {
                val view = getView(parent, R.layout.cell_feed_my_move)
                MyMoveViewHolder(view)
            }
            FRIEND_MOVE -> {
                val view = getView(parent, R.layout.cell_feed_friend_move)
                FriendMoveViewHolder(view)
            }
            MY_FOODSHOTS -> {
                val view = getView(parent, R.layout.cell_feed_my_foodshot)
                MyFoodShotsViewHolder(view)
            }
            FRIEND_FOODSHOTS -> {
                val view = getView(parent, R.layout.cell_feed_friend_foodshot)
                FriendFoodShotsViewHolder(view)
            }
            WELCOME -> {
                // The welcome cell is a static layout, and onBindViewHolder puts no data into it.
                object : RecyclerView.ViewHolder(getView(parent, R.layout.cell_feed_welcome)) {}
            }
            STATUS -> {
                val view = getView(parent, R.layout.cell_feed_status)
                StatusViewHolder(context, view)
            }
            AD_0 -> {
                val view = getView(parent, R.layout.cell_ad_0)
                // The ad holder's open callback asks the view model for the ad URL, and its remove
                // callback drops every ad with that guid from the list.
                AdViewHolder(
                    context,
                    view,
                    { value, guid -> openAd(value, guid) },
                    { id -> removeAd(id) },
                    true
                )
            }
            else -> loadingViewHolder
        }
    }

    /**
     * Chooses a view type and, as a side effect, starts paging. Example: with 20 items, a lookup
     * at position 16 sets loading and requests older moves, and later lookups wait until setItems
     * clears the flag.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < items.size) {
            // Request older moves when nearing the end of the list
            if (position > items.size - 5 && !loading) {
                loading = true
                viewModel.downloadOldMoves()
            }
            val item = items[position]
            // Moves and food-shot groups are split by thisUserMove. For a group, element 0
            // decides, so food-shot groups must never be empty.
            if (item is FeedMove && !item.thisUserMove) {
                return FRIEND_MOVE
            }
            if (item is List<*> && item[0] is FeedFoodShot && !(item[0] as FeedFoodShot).thisUserMove) {
                return FRIEND_FOODSHOTS
            }
            if (item is FeedMove && item.thisUserMove) {
                return MY_MOVE
            }
            if (item is List<*> && item[0] is FeedFoodShot) {
                return MY_FOODSHOTS
            }
            if (item is StatusDisplay) {
                return STATUS
            }
            // Only ads of type 0 have a layout; any other type falls through to -1 and is shown as
            // the loading footer.
            if (item is AdDisplay) {
                if (item.type == 0) {
                    return AD_0
                }
            }
        }

        // Reached for the footer position and for unmatched items. With a loaded but empty list,
        // the "show-all" tag shows the welcome cell, and any other tag hides the spinner and
        // leaves a blank footer.
        if (items.size == 0 && itemsSet) {
            if (defaultTag) {
                return WELCOME
            } else {
                loadingViewHolder.removeProgressBar()
            }
        }
        return -1
    }

    /**
     * The extra row is the loading footer, so an empty list still shows one row.
     */
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.v("v1/moves/counts/adapter", "onBindViewHolder: position: $position")
        // Prefetching runs on every bind, before the row is filled, so data for rows further down
        // is requested early.
        getNewMoveBarChart(position)
        getNewMoveLikesAndComments(position)
        getNewMoveUserProgress(position)
        when (holder) {
            is MyMoveViewHolder -> {
                holder.setData(items[position] as FeedMove)
            }
            is FriendMoveViewHolder -> {
                holder.setData(items[position] as FeedMove)
            }
            is MyFoodShotsViewHolder -> {
                holder.setData((items[position] as List<FeedFoodShot>).toMutableList())
            }
            is FriendFoodShotsViewHolder -> {
                holder.setData(items[position] as List<FeedFoodShot>)
            }
            is StatusViewHolder -> {
                holder.setData(items[position] as StatusDisplay, showStatusAnimations)
                // Only the first status row bound after an update gets the animation.
                showStatusAnimations = false
            }
            is AdViewHolder -> {
                holder.setData(items[position] as AdDisplay)
            }
        }
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        // Passing the parent without attaching gives the inflated view the right layout params;
        // the RecyclerView adds it to the hierarchy itself.
        return LayoutInflater.from(parent.context).inflate(
                layout,
                parent,
                false
            )
    }

    /**
     * Tapping the picture saves the scroll position before opening the profile, so onStart can
     * restore it on return.
     */
    private fun setProfilePicture(imageView: ImageView, userGuid: String) {
        imageView.drawProfileImageAndCache(userGuid)
        imageView.setOnClickListener {
            scrollState = layoutManager.onSaveInstanceState()
            newFragmentOpener.openProfile(context as MainActivity, userGuid)
        }
    }

    /**
     * Asks for the chart of the move five rows below. For example, binding row 2 of 10 requests
     * the chart for row 7 if it is a move. No check is made against the chart cache.
     */
    private fun getNewMoveBarChart(position: Int) {
        if (position + 5 < items.size && items[position + 5] is FeedMove) {
            viewModel.downloadChart((items[position + 5] as FeedMove).moveGuid)
        }
    }

    /**
     * Asks for likes and comments of the move three rows below, with no check against the cache.
     */
    private fun getNewMoveLikesAndComments(position: Int) {
        if (position + 3 < items.size && items[position + 3] is FeedMove) {
            viewModel.downloadLikesAndComments((items[position + 3] as FeedMove).moveGuid)
        }
    }

    /**
     * Unlike the other prefetches, this one asks only when the user's progress is not cached yet.
     */
    private fun getNewMoveUserProgress(position: Int) {
        if (position + 3 < items.size) {
            val item = items[position + 3]
            if (item is FeedMove) {
                if (userProgress[item.userGuid] == null) {
                    viewModel.getUserProgress(item.userGuid)
                }
            }
        }
    }

    /**
     * Fills the chart strip and the move photo of a move row. A null chart clears the chart. For
     * the photo, a URL takes precedence over encoded data, and with neither the image shrinks to
     * the chart's height.
     */
    private fun displayMoveChartAndImage(
        barChart: BarChart,
        moveBarData: MoveBarData?,
        imageMove: ImageView,
        imageUrl: String,
        encodedImagePar: String?
    ) {
        if (moveBarData == null) {
            barChart.data = null
            barChart.invalidate()
        } else {
            val barDataSet = moveBarData.barDataSet
            val colors = moveBarData.colorIds
            // Color resource ids are resolved to colors on the cached data set, so the cached
            // object is changed by every bind.
            barDataSet.colors = colors.map { getColor(context, it) }
            val barData = BarData(moveBarData.barDataSet)

            val set = barData.dataSets[0] as IBarDataSet
            // With zero entries the chart is left as it was; otherwise it is set up as a fixed
            // strip without axes, labels, grid, zoom or touch.
            if (set.entryCount != 0) {
                barChart.description.isEnabled = false
                barChart.legend.isEnabled = false
                barChart.isHighlightPerDragEnabled = false
                barChart.isHighlightPerTapEnabled = false
                barChart.isDoubleTapToZoomEnabled = false
                barChart.isScaleXEnabled = false
                barChart.isScaleYEnabled = false
                barChart.xAxis.setDrawGridLines(false)
                barChart.axisLeft.setDrawGridLines(false)
                barChart.axisRight.setDrawGridLines(false)
                barChart.setPadding(0, 0, 0, 0)
                barChart.setViewPortOffsets(0f, 0f, 0f, 0f)
                barChart.xAxis.setDrawAxisLine(false)
                barChart.axisLeft.setDrawAxisLine(false)
                barChart.axisLeft.setDrawLabels(false)
                barChart.axisRight.setDrawLabels(false)
                barChart.axisRight.setDrawAxisLine(false)
                barChart.setScaleEnabled(false)
                barChart.axisLeft.spaceBottom = 0f
                barChart.axisRight.spaceBottom = 0f
                barChart.data = barData
                // Labels are looked up by the index of each bar along the x axis.
                barChart.xAxis.valueFormatter = IndexAxisValueFormatter(moveBarData.labels)
                barChart.setTouchEnabled(false)

                barChart.invalidate()
            }
        }

        if (imageUrl != "") {
            // The photo is made square at the screen width: a 1080-pixel-wide display gives a
            // 1080-pixel-tall image.
            val display = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(display)
            val width = display.widthPixels

            val params = imageMove.layoutParams
            params.height = width
            imageMove.layoutParams = params

            barChart.setBackgroundColor(getColor(context, R.color.chart_background))

            imageMove.drawImage(context, imageUrl)
        } else if (encodedImagePar != null) {
            val display = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(display)
            val width = display.widthPixels

            val params = imageMove.layoutParams
            params.height = width
            imageMove.layoutParams = params

            barChart.setBackgroundColor(getColor(context, R.color.chart_background))

            // The encoded image is Base64 with default flags. decodeByteArray returns null for
            // data it cannot decode, and that case leaves the image untouched.
            val byteArray = Base64.decode(encodedImagePar, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            // Bitmaps of 100000000 bytes or more are not shown. An OutOfMemoryError while setting
            // the bitmap is caught, and the image keeps its previous content.
            if (bitmap != null && bitmap.byteCount < 100000000) {
                try {
                    imageMove.setImageBitmap(bitmap)
                } catch (e: OutOfMemoryError) {
                }
            }
        } else {
            // With no photo, any recycled bitmap is cleared, and the image takes the chart's
            // height and the normal cell background.
            imageMove.setImageBitmap(null)
            val params = imageMove.layoutParams
            params.height = barChart.layoutParams.height
            imageMove.layoutParams = params
            barChart.setBackgroundColor(getColor(context, R.color.cell_background))
        }
    }

    /**
     * Refreshes the labels that depend on which food shot the pager shows, and must run on every
     * page change. It also rebinds the click listeners so they capture the current shot.
     */
    internal fun setOnPageChanged(foodShot: FeedFoodShot, position: Int, size: Int, itemView: View) {
        itemView.findViewById<TextView>(R.id.likesHolder).text =
            if (foodShot.likes == 1) {
                context.getString(R.string.one_like)
            } else {
                context.getString(R.string.num_likes, foodShot.likes)
            }
        itemView.findViewById<TextView>(R.id.likesHolder).setOnClickListener {
            scrollState = layoutManager.onSaveInstanceState()
            newFragmentOpener.openFoodshotSummary(
                context as MainActivity,
                foodShot.foodGuid,
                foodShot.foodImageUrl
            )
        }
        itemView.findViewById<TextView>(R.id.commentsHolder).text =
            if (foodShot.comments == 1) {
                context.getString(R.string.one_comment)
            } else {
                context.getString(R.string.num_comments, foodShot.comments)
            }
        itemView.findViewById<TextView>(R.id.commentsHolder).setOnClickListener {
            scrollState = layoutManager.onSaveInstanceState()
            // The comments label opens the same summary as the likes label, with an extra true
            // argument, just like the friend comment button.
            newFragmentOpener.openFoodshotSummary(
                context as MainActivity,
                foodShot.foodGuid,
                foodShot.foodImageUrl,
                true
            )
        }
        // The counter is 1-based: position 0 of 3 reads "1 / 3".
        itemView.findViewById<TextView>(R.id.counterText).text = "${position + 1} / $size"
        if (foodShot.title == "") {
            // An empty title hides the caption with INVISIBLE, so the row keeps its height.
            itemView.findViewById<TextView>(R.id.commentHolder).visibility = View.INVISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.commentHolder).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.commentHolder).text = foodShot.title
        }
    }

    /**
     * Only a count of exactly 1 uses the singular string; 0 and every other count use the plural
     * format.
     */
    internal fun setNumberOfLikes(likesHolder: TextView, likes: Int) {
        likesHolder.text =
            if (likes == 1) {
                context.getString(R.string.one_like)
            } else {
                context.getString(R.string.num_likes, likes)
            }
    }

    /**
     * Switches between the enabled and disabled thumb icons according to whether the current user
     * likes the item.
     */
    internal fun setLikeButton(likeButton: ImageView, youLike: Boolean) {
        if (youLike) {
            likeButton.setImageDrawable(context.resources.getDrawable(R.drawable.ic_thumb_up_icon, null))
        } else {
            likeButton.setImageDrawable(context.resources.getDrawable(R.drawable.ic_thumb_up_icon_disabled, null))
        }
    }

    /**
     * Sets the frame animation as the background, makes the view visible and starts it. Nothing
     * here hides the view again.
     */
    internal fun showLikeAnimation(likeButtonAnimate: ImageView) {
        val animation = context.resources.getDrawable(R.drawable.like_animation, null) as AnimationDrawable
        likeButtonAnimate.background = animation
        likeButtonAnimate.visibility = View.VISIBLE
        animation.start()
    }

    /**
     * The duration is in minutes. 45 gives the minutes string with 45, and 135 gives the
     * hours-and-minutes string with 2 and 15.
     */
    private fun getDurationString(duration : Int): String {
        val hours = duration / 60
        val minutes = duration % 60
        return if (duration < 60) {
            context.getString(R.string.num_mins, duration)
        } else {
            context.getString(R.string.hours_mins, hours, minutes)
        }
    }

    internal fun openMoveSummary(itemView: View, feedMove: FeedMove, showKeyboard: Boolean, me: Boolean) {
        val layout = itemView.findViewById<ConstraintLayout>(R.id.layoutMove)
        // The shared snapshot is stored before the connectivity check, so it is set even when
        // navigation does not go ahead.
        viewModel.setSharedItem(feedMove, layout.snapshot())
        // When connected, the method saves the scroll position and shows the loading screen. The
        // summary is opened only in the download callback; me tells the summary whether the move
        // is the user's own.
        if (fragment.isConnected(true)) {
            scrollState = layoutManager.onSaveInstanceState()
            fragment.showLoadingScreen()
            viewModel.downloadMoveSummary(feedMove.moveGuid, me) {
                fragment.openMoveSummary(feedMove.moveGuid, showKeyboard, me)
            }
        }
    }

    private fun openAd(value: Int, guid: String) {
        viewModel.getAdUrl(guid, value)
    }

    /**
     * Removes every ad with this guid, refreshes the whole list and then tells the view model.
     */
    private fun removeAd(guid: String) {
        items.filterIsInstance<AdDisplay>().filter { it.guid == guid }.let {
            items.removeAll(it)
        }
        notifyDataSetChanged()
        viewModel.removeAd(guid)
    }

    /**
     * Binds one of the user's own moves. It keeps the move so that renameMove can change its
     * title.
     */
    inner class MyMoveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adapter: MainFeedAdapter2 get() = this@MainFeedAdapter2
        lateinit var feedMove: FeedMove

        fun setData(feedMove: FeedMove) {
            this.feedMove = feedMove

            itemView.findViewById<TextView>(R.id.nameHolder).text = feedMove.userName
            setProfilePicture(itemView.findViewById(R.id.imageHolderRecycled), feedMove.userGuid)
            itemView.findViewById<TextView>(R.id.dateHolder).text = feedMove.dateTime
            itemView.findViewById<TextView>(R.id.titleHolder).text = feedMove.title
            // The badge shows the average effort as a percentage, for example 72 becomes "72%",
            // and the zone for that value supplies the round icon.
            val zone = Zones.getZoneByValue(feedMove.averageEffort)
            val text = "${feedMove.averageEffort}%"
            itemView.findViewById<TextView>(R.id.effortBadge).text = text

            Picasso.with(context).load(zone.tileResource)
                .transform(CircleTransform())
                .into(itemView.findViewById<ImageView>(R.id.effortIcon))

            // Rank NONE hides the rank badge with INVISIBLE, so the header layout does not shift.
            val rank = Ranks.getRankByMonth(feedMove.rankMonths)
            if (rank == Ranks.NONE) {
                itemView.findViewById<TextView>(R.id.statusHolder).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.statusHolder).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.statusHolder).text =
                    context.getString(rank.shortDisplayName)
                itemView.findViewById<TextView>(R.id.statusHolder)
                    .setBackgroundResource(rank.mainColorResource)
            }

            itemView.findViewById<TextView>(R.id.textEffortTime).text = getDurationString(feedMove.duration)
            itemView.findViewById<TextView>(R.id.textMeps).text = feedMove.meps.toString()
            itemView.findViewById<TextView>(R.id.textCalories).text = feedMove.calories.toString()

            val likesAndComments = allLikesAndComments[feedMove.moveGuid]

            // With cached counts, the labels show them and open the summary, and the comments
            // label also brings up the keyboard. Without them, the labels are blanked, their
            // listeners are removed so a recycled row cannot open another move, and the counts are
            // requested.
            if (likesAndComments != null) {
                setNumberOfLikes(itemView.findViewById(R.id.likesHolder), likesAndComments?.likeCount ?: 0)
                itemView.findViewById<TextView>(R.id.likesHolder).setOnClickListener {
                    openMoveSummary(itemView, feedMove, false, true)
                }
                itemView.findViewById<TextView>(R.id.commentsHolder).text = if (likesAndComments?.commentsCount == 1) {
                    context.getString(R.string.one_comment)
                } else {
                    context.getString(R.string.num_comments, likesAndComments?.commentsCount ?: 0)
                }
                itemView.findViewById<TextView>(R.id.commentsHolder).setOnClickListener {
                    openMoveSummary(itemView, feedMove, true, true)
                }
            } else {
                itemView.findViewById<TextView>(R.id.likesHolder).text = ""
                itemView.findViewById<TextView>(R.id.likesHolder).setOnClickListener(null)
                itemView.findViewById<TextView>(R.id.commentsHolder).text = ""
                itemView.findViewById<TextView>(R.id.commentsHolder).setOnClickListener(null)
                viewModel.downloadLikesAndComments(feedMove.moveGuid)
            }
            displayMoveChartAndImage(
                itemView.findViewById(R.id.barChart),
                charts[feedMove.moveGuid],
                itemView.findViewById(R.id.imageMove),
                feedMove.moveImageUrl,
                feedMove.encodedImagePar
            )
            // A missing chart is requested here. The result arrives through chartForMoveAdded,
            // which rebinds this row.
            if (charts[feedMove.moveGuid] == null) {
                viewModel.downloadChart(feedMove.moveGuid)
            }

            // A multi-click listener on the whole card opens the summary without the keyboard.
            itemView.findViewById<ConstraintLayout>(R.id.layoutMove).setOnMultiClickListener {
                openMoveSummary(itemView, feedMove, false, true)
            }
            // A move without any photo offers the camera button, and one with a photo offers
            // delete; the upload spinner stays hidden in both cases.
            if (feedMove.moveImageUrl.isEmpty() && feedMove.encodedImagePar == null) {
                itemView.findViewById<ImageView>(R.id.buttonDelete).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.buttonCamera).visibility = View.VISIBLE
                itemView.findViewById<BusyIndicator>(R.id.uploadSpinner).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.buttonCamera).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.buttonDelete).visibility = View.VISIBLE
                itemView.findViewById<BusyIndicator>(R.id.uploadSpinner).visibility = View.INVISIBLE
            }

            itemView.findViewById<ImageView>(R.id.buttonEdit).setOnClickListener {
                // The dialog receives this holder's renameMove as its result callback. Its second
                // callback navigates to the move-name manager.
                DialogFragmentSelectMoveName(feedMove.moveGuid, feedMove.title, ::renameMove,
                        { fragment.navigate(R.id.action_fragmentMainFeed_to_fragmentManageMoveNames) })
                        .show((context as FragmentActivity).supportFragmentManager, "select_activity_dialog")
            }
            itemView.findViewById<ImageView>(R.id.buttonShare).setOnClickListener {
                // The card is drawn to a bitmap and stored in the view model before the share
                // listener runs.
                viewModel.setSharedItem(feedMove, getBitmapForSharing())
                ShareMoveClickListener(this, feedMove).onClick(it)
            }
            itemView.findViewById<ImageView>(R.id.buttonCamera).setOnClickListener {
                // The view model remembers which move the photo belongs to before the picker
                // opens, so the picked photo can be attached to that move.
                viewModel.setToAddMovePhoto(feedMove)
                photoPicker.show(fragment.activity, FragmentMainFeed.TAG_MOVE_ATTACHMENT)
            }
            itemView.findViewById<ImageView>(R.id.buttonDelete).setOnClickListener {
                viewModel.deleteMovePhoto(feedMove)
            }

            // Recycled rows may show a previous move's progress, so both indicators are reset
            // before the cached value is applied.
            itemView.findViewById<ImageView>(R.id.statusChecked).visibility = View.GONE
            itemView.findViewById<UserProgressView>(R.id.monthlyMeps).visibility = View.INVISIBLE

            val monthlyMeps = userProgress[feedMove.userGuid]
            if (monthlyMeps != null) {
                itemView.findViewById<TextView>(R.id.textMepsLabel).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textMonthlyMeps).text = monthlyMeps.toString()
                // Progress is capped at 100. For example, 650 MEPs give 50; 1300 or more give 100
                // and show the check mark instead of the ring.
                val progress = 100f * min(1f, monthlyMeps.toFloat() / 1300)
                if (progress >= 100) {
                    itemView.findViewById<ImageView>(R.id.statusChecked).visibility = View.VISIBLE
                } else {
                    // The ring is reset to zero before the new value is set. It animates only when
                    // this move has not animated since the last setItems.
                    itemView.findViewById<UserProgressView>(R.id.monthlyMeps).updateDisplay(0f, 0f, false)
                    itemView.findViewById<UserProgressView>(R.id.monthlyMeps).visibility = View.VISIBLE
                    itemView.findViewById<UserProgressView>(R.id.monthlyMeps).updateDisplay(
                            progress,
                            !animatedMoves.contains(feedMove.moveGuid)
                    )
                    animatedMoves.add(feedMove.moveGuid)
                }
            } else {
                itemView.findViewById<TextView>(R.id.textMepsLabel).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.textMonthlyMeps).text = ""
                itemView.findViewById<ImageView>(R.id.statusChecked).visibility = View.INVISIBLE
                itemView.findViewById<UserProgressView>(R.id.monthlyMeps).visibility = View.INVISIBLE
            }
        }

        /**
         * A null name keeps the current title, but the move is still sent to the view model and
         * its row refreshed.
         */
        internal fun renameMove(newName: String?) {
            if (newName != null) {
                feedMove.title = newName
            }
            viewModel.renameMove(feedMove)
            notifyItemChanged(items.indexOfFirst { item -> item == feedMove })
        }

        /**
         * Lays out the card at its measured size and draws it into an ARGB_8888 bitmap, background
         * first. The card must already be measured, because Bitmap.createBitmap rejects zero width
         * or height.
         */
        internal fun getBitmapForSharing(): Bitmap {
            val view = itemView.findViewById<ConstraintLayout>(R.id.layoutMove)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)

            val returnedBitmap =
                Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            val bgDrawable = view.background
            if (bgDrawable != null)
                bgDrawable.draw(canvas)
            view.draw(canvas)
            return returnedBitmap
        }
    }

    /**
     * Binds a friend's move. Unlike the user's own rows, it has like and comment buttons, and it
     * opens summaries with me set to false.
     */
    inner class FriendMoveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adapter: MainFeedAdapter2 get() = this@MainFeedAdapter2
        fun setData(feedMove: FeedMove) {
            val likesAndComments = allLikesAndComments[feedMove.moveGuid]

            itemView.findViewById<TextView>(R.id.nameHolder).text = feedMove.userName
            setProfilePicture(itemView.findViewById(R.id.imageHolderRecycled), feedMove.userGuid)
            itemView.findViewById<TextView>(R.id.dateHolder).text = feedMove.dateTime
            itemView.findViewById<TextView>(R.id.titleHolder).text = feedMove.title

            val zone = Zones.getZoneByValue(feedMove.averageEffort)
            val text = "${feedMove.averageEffort}%"
            itemView.findViewById<TextView>(R.id.effortBadge).text = text
            itemView.findViewById<TextView>(R.id.effortBadge).text = text
            // The effort icon is loaded only when a zone matches the effort value.
            if (zone != null) {
                Picasso.with(context).load(zone.tileResource)
                    .transform(CircleTransform())
                    .into(itemView.findViewById<ImageView>(R.id.effortIcon))
            }

            val rank = Ranks.getRankByMonth(feedMove.rankMonths)
            if (rank == Ranks.NONE) {
                itemView.findViewById<TextView>(R.id.statusHolder).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.statusHolder).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.statusHolder).text = context.getString(rank.shortDisplayName)
                itemView.findViewById<TextView>(R.id.statusHolder)
                    .setBackgroundResource(rank.mainColorResource)
            }

            itemView.findViewById<TextView>(R.id.textEffortTime).text = getDurationString(feedMove.duration)
            itemView.findViewById<TextView>(R.id.textMeps).text = feedMove.meps.toString()
            itemView.findViewById<TextView>(R.id.textCalories).text = feedMove.calories.toString()

            if (likesAndComments != null) {
                setNumberOfLikes(itemView.findViewById(R.id.likesHolder), likesAndComments.likeCount)
                itemView.findViewById<TextView>(R.id.likesHolder).setOnClickListener {
                    openMoveSummary(itemView, feedMove, false, false)
                }
                itemView.findViewById<TextView>(R.id.commentsHolder).text = if (likesAndComments.commentsCount == 1) {
                    context.getString(R.string.one_comment)
                } else {
                    context.getString(R.string.num_comments, likesAndComments.commentsCount)
                }
                itemView.findViewById<TextView>(R.id.commentsHolder).setOnClickListener {
                    openMoveSummary(itemView, feedMove, true, false)
                }
            } else {
                itemView.findViewById<TextView>(R.id.likesHolder).text = ""
                itemView.findViewById<TextView>(R.id.likesHolder).setOnClickListener(null)
                itemView.findViewById<TextView>(R.id.commentsHolder).text = ""
                itemView.findViewById<TextView>(R.id.commentsHolder).setOnClickListener(null)
            }
            displayMoveChartAndImage(
                itemView.findViewById(R.id.barChart),
                charts[feedMove.moveGuid],
                itemView.findViewById(R.id.imageMove),
                feedMove.moveImageUrl,
                feedMove.encodedImagePar
            )
            if (charts[feedMove.moveGuid] == null) {
                viewModel.downloadChart(feedMove.moveGuid)
            }
            itemView.findViewById<ConstraintLayout>(R.id.layoutMove).setOnMultiClickListener {
                openMoveSummary(itemView, feedMove, false, false)
            }
            // The like and comment buttons work only when counts are cached. The like listener
            // gets the cached entity, and when counts are missing the buttons are disabled and the
            // counts requested.
            if (likesAndComments != null) {
                itemView.findViewById<ImageView>(R.id.buttonLike).isEnabled = true
                itemView.findViewById<ImageView>(R.id.buttonComment).isEnabled = true
                setLikeButton(itemView.findViewById(R.id.buttonLike), likesAndComments.youLike)
                itemView.findViewById<ImageView>(R.id.buttonLike).setOnClickListener(FriendMoveLikeClickListener(this, likesAndComments))
                itemView.findViewById<ImageView>(R.id.buttonComment).setOnClickListener {
                    openMoveSummary(itemView, feedMove, true, false)
                }
            } else {
                itemView.findViewById<ImageView>(R.id.buttonLike).isEnabled = false
                itemView.findViewById<ImageView>(R.id.buttonComment).isEnabled = false
                viewModel.downloadLikesAndComments(feedMove.moveGuid)
            }

            itemView.findViewById<ImageView>(R.id.statusChecked).visibility = View.GONE
            itemView.findViewById<UserProgressView>(R.id.monthlyMeps).visibility = View.INVISIBLE

            val monthlyMeps = userProgress[feedMove.userGuid]
            if (monthlyMeps != null) {
                itemView.findViewById<TextView>(R.id.textMepsLabel).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textMonthlyMeps).text = monthlyMeps.toString()
                val progress = 100f * min(1f, monthlyMeps.toFloat() / 1300)
                if (progress >= 100) {
                    itemView.findViewById<ImageView>(R.id.statusChecked).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<UserProgressView>(R.id.monthlyMeps).updateDisplay(0f, 0f, false)
                    itemView.findViewById<UserProgressView>(R.id.monthlyMeps).visibility = View.VISIBLE
                    itemView.findViewById<UserProgressView>(R.id.monthlyMeps).updateDisplay(
                            progress,
                            !animatedMoves.contains(feedMove.moveGuid)
                    )
                    animatedMoves.add(feedMove.moveGuid)
                }
            } else {
                itemView.findViewById<TextView>(R.id.textMepsLabel).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.textMonthlyMeps).text = ""
                itemView.findViewById<ImageView>(R.id.statusChecked).visibility = View.INVISIBLE
                itemView.findViewById<UserProgressView>(R.id.monthlyMeps).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Binds a group of the user's own food shots in a swipeable pager. currentFoodshotPosition
     * follows the visible page so that the click and delete handlers act on the shown shot.
     */
    inner class MyFoodShotsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adapter: MainFeedAdapter2 get() = this@MainFeedAdapter2
        var currentFoodshotPosition = 0

        fun setData(foodShots: MutableList<FeedFoodShot>) {
            // The header comes from the first shot, so the group must not be empty.
            itemView.findViewById<TextView>(R.id.nameHolder).text = foodShots[0].userName
            setProfilePicture(itemView.findViewById(R.id.imageHolderRecycled), foodShots[0].userGuid)
            itemView.findViewById<TextView>(R.id.dateHolder).text = foodShots[0].dateTime
            itemView.findViewById<TextView>(R.id.titleHolder).text =
                if (foodShots.size == 1) {
                    context.getString(R.string.uploaded_photo)
                } else {
                    context.getString(R.string.uploaded_photos, foodShots.size)
                }
            setOnPageChanged(
                foodShots[0],
                0,
                foodShots.size,
                itemView
            )
            // Each bind starts on the first page, so the position goes back to 0 to match the new
            // pager adapter.
            currentFoodshotPosition = 0
            val adapter = FoodShotPagerAdapter(context, foodShots)
            val pager = itemView.findViewById<ViewPager>(R.id.viewPagerFoodshots)
            val pagerParams = pager.layoutParams
            val cardParams = itemView.findViewById<CardView>(R.id.card).layoutParams as ViewGroup.MarginLayoutParams
            // The pager is as tall as the card is wide. For example, a 1080-pixel screen with
            // 16-pixel margins gives 1048 pixels.
            pagerParams.height =
                ScreenSizeUtil.getScreenWidth(context) - cardParams.marginStart - cardParams.marginEnd
            pager.layoutParams = pagerParams
            pager.adapter = adapter
            // Old listeners are removed so a recycled row does not update labels from the list it
            // showed before.
            pager.clearOnPageChangeListeners()
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    currentFoodshotPosition = position
                    setOnPageChanged(foodShots[position], position, foodShots.size, itemView)
                }
            })
            // Both the card body and the pager open the summary of the shot currently shown.
            listOf(
                itemView.findViewById<ViewGroup>(R.id.layoutFoodshot),
                pager
            ).forEach { group ->
                group.setOnMultiClickListener {
                    scrollState = layoutManager.onSaveInstanceState()
                    newFragmentOpener.openFoodshotSummary(
                        context as MainActivity,
                        foodShots[currentFoodshotPosition].foodGuid,
                        foodShots[currentFoodshotPosition].foodImageUrl
                    )
                }
            }
            itemView.findViewById<ImageView>(R.id.buttonDelete).setOnClickListener {
                viewModel.deleteFoodShotPhoto(foodShots[currentFoodshotPosition])
            }
        }
    }

    /**
     * Binds a friend's food shots. It also shows a like button for each page and a comment button,
     * both acting on the current page.
     */
    inner class FriendFoodShotsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adapter: MainFeedAdapter2 get() = this@MainFeedAdapter2
        var currentFoodshotPosition = 0

        fun setData(foodShots: List<FeedFoodShot>) {
            itemView.findViewById<TextView>(R.id.nameHolder).text = foodShots[0].userName
            setProfilePicture(itemView.findViewById(R.id.imageHolderRecycled), foodShots[0].userGuid)
            itemView.findViewById<TextView>(R.id.dateHolder).text = foodShots[0].dateTime
            itemView.findViewById<TextView>(R.id.titleHolder).text =
                if (foodShots.size == 1) {
                    context.getString(R.string.uploaded_photo)
                } else {
                    context.getString(R.string.uploaded_photos, foodShots.size)
                }
            setOnPageChanged(
                foodShots[0],
                0,
                foodShots.size,
                itemView
            )
            // The like icon starts from the first shot and is updated on every page change.
            setLikeButton(itemView.findViewById(R.id.buttonLike), foodShots[0].youLike)
            currentFoodshotPosition = 0
            val adapter = FoodShotPagerAdapter(context, foodShots)
            val pager = itemView.findViewById<ViewPager>(R.id.viewPagerFoodshots)
            val pagerParams = pager.layoutParams
            val cardParams = itemView.findViewById<CardView>(R.id.card).layoutParams as ViewGroup.MarginLayoutParams
            pagerParams.height =
                    ScreenSizeUtil.getScreenWidth(context) - cardParams.marginStart - cardParams.marginEnd
            pager.layoutParams = pagerParams
            pager.adapter = adapter
            pager.clearOnPageChangeListeners()
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    currentFoodshotPosition = position
                    setOnPageChanged(foodShots[position], position, foodShots.size, itemView)
                    setLikeButton(itemView.findViewById(R.id.buttonLike), foodShots[position].youLike)
                }
            })
            listOf(
                itemView.findViewById<ViewGroup>(R.id.layoutFoodshot),
                pager
            ).forEach { group ->
                group.setOnMultiClickListener {
                    scrollState = layoutManager.onSaveInstanceState()
                    newFragmentOpener.openFoodshotSummary(
                        context as MainActivity,
                        foodShots[currentFoodshotPosition].foodGuid,
                        foodShots[currentFoodshotPosition].foodImageUrl
                    )
                }
            }
            // Liking goes through the view model; the icon here changes only on a rebind or a page
            // change.
            itemView.findViewById<ImageView>(R.id.buttonLike).setOnClickListener {
                viewModel.likeFoodShot(foodShots[currentFoodshotPosition])
            }
            itemView.findViewById<ImageView>(R.id.buttonComment).setOnClickListener {
                scrollState = layoutManager.onSaveInstanceState()
                newFragmentOpener.openFoodshotSummary(
                    context as MainActivity,
                    foodShots[currentFoodshotPosition].foodGuid,
                    foodShots[currentFoodshotPosition].foodImageUrl,
                    true
                )
            }
        }
    }

    /**
     * Supplies the pager with one inflated page per food shot. The page view itself serves as the
     * pager's key object, which is why isViewFromObject compares the two directly.
     */
    inner class FoodShotPagerAdapter(val context: Context, val foodshots: List<FeedFoodShot>) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val layout = inflater.inflate(
                R.layout.cell_feed_foodshot,
                container,
                false
            ) as ViewGroup

            val image = layout.findViewById<ImageView>(R.id.imageFoodshot)
            image.drawImage(context, foodshots[position].foodImageUrl)

            // The page has to be added to the container here, since the pager does not add it.
            container.addView(layout)
            return layout
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }

        override fun getCount(): Int {
            return foodshots.size
        }
    }

    /**
     * Wraps the footer spinner; setupProgressBar must run before any other member, because the
     * progress bar is initialised late.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var progressBar : ProgressBar

        fun setupProgressBar() {
            progressBar = itemView.findViewById(R.id.progressBarMore)
        }

        val isProgressBarVisible: Boolean
            get() = progressBar.visibility == View.VISIBLE

        fun showProgressBar() {
            progressBar.visibility = View.VISIBLE
        }

        /**
         * INVISIBLE keeps the footer's height, so the list does not jump when loading stops.
         */
        fun removeProgressBar() {
            progressBar.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * Shared by every adapter instance, so at most one saved scroll position exists at a time.
         * It is saved before navigating away and used up in onStart.
         */
        var scrollState : Parcelable? = null

        /**
         * View types start at 1; getItemViewType returns -1 for the footer, which these values
         * never use.
         */
        private const val MY_MOVE = 1
        private const val FRIEND_MOVE = 2
        private const val MY_FOODSHOTS = 3
        private const val FRIEND_FOODSHOTS = 4
        private const val WELCOME = 5
        private const val STATUS = 6
        private const val AD_0 = 7
    }
}
