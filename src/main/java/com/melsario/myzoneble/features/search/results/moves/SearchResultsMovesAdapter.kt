/*
 * Shows workout moves as cards in a RecyclerView, with an optional loading footer as the last row,
 * and fetches each card's extra data lazily. Each bind draws the basic move fields. The bar chart,
 * the author's monthly MEPs pie and the likes/comments section come from three caches keyed by
 * guid. When a cache has no entry, the holder blanks that section and asks movesDataViewModel for
 * it. The answer comes back through chartAddedForMove, userProgressUpdated or
 * likesAndCommentsUpdated, which fill the cache and rebind the matching rows. The adapter must be
 * attached to its RecyclerView before complete is set, because the single loading holder is
 * created in onAttachedToRecyclerView.
 */
package com.melsario.myzoneble.features.search.results.moves

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickMoveComment
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.Utils.monthCompletePercentage
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.extensions.setOnMultiClickListener
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.main_feed.repository.progress.UserProgress
import com.melsario.myzoneble.features.openers.NewFragmentOpener
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity
import com.melsario.myzoneble.zones.Zones

/**
 * openMoveSummary gets false for a card tap or the like count, and true for the comment count.
 * displayProgressBarCell decides whether the footer row exists at all.
 */
class SearchResultsMovesAdapter(private val context: Context,
                                private val downloadOlderMoves: () -> Unit,
                                private val movesDataViewModel: IMovesDataViewModel,
                                private val newFragmentOpener: NewFragmentOpener,
                                private val openMoveSummary: (view: View, moveGuid: String, goToButtons: Boolean) -> Unit,
                                private val displayProgressBarCell: Boolean,
                                private val analyticsDialogTracker: AnalyticsDialogTracker) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The only real view type; every position past the moves reports -1 and gets the shared
         * loading holder.
         */
        private const val MOVES = 1
    }

    /**
     * Replacing the list redraws every row, but the three caches are kept, so data already fetched
     * for a guid is reused when that guid appears again.
     */
    var items: List<MoveView> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Besides toggling the footer spinner, true stops getItemViewType from asking for older moves.
     */
    var complete: Boolean = false
        set(value) {
            field = value
            if (value)
                loadingViewHolder.removeProgressBar()
            else
                loadingViewHolder.showProgressBar()

            // Position items.size is the footer cell after the last move. It only exists when
            // displayProgressBarCell is true. The payload lets the animator keep the same holder.
            notifyItemChanged(items.size, complete)
        }

    /**
     * A single instance, reused for the footer row; onCreateViewHolder hands it back for any
     * non-move view type.
     */
    private lateinit var loadingViewHolder: LoadingViewHolder

    private val allLikesAndComments = HashMap<String, LikesAndCommentsEntity>()
    private val charts = HashMap<String, MoveBarData>()
    /**
     * Keyed by user guid rather than move guid, so one answer serves every card by the same user.
     */
    private val userProgress = HashMap<String, Int>()

    /**
     * Every row with this move guid is rebound, duplicates included; if none is on screen, the
     * entry just waits in the cache for the next bind.
     */
    fun chartAddedForMove(moveGuid: String, moveBarData: MoveBarData) {
        charts[moveGuid] = moveBarData
        for (i in items.indices)
            if (items[i].moveGuid == moveGuid)
                notifyItemChanged(i)
    }

    fun likesAndCommentsUpdated(likesAndComments: LikesAndCommentsEntity) {
        allLikesAndComments[likesAndComments.moveGuid] = likesAndComments
        for (i in items.indices)
            if (items[i].moveGuid == likesAndComments.moveGuid)
                notifyItemChanged(i)
    }

    /**
     * Rebinds all rows of that user, since each of their cards shows the same monthly MEPs pie.
     */
    fun userProgressUpdated(userProgress: UserProgress) {
        this.userProgress[userProgress.userGuid] = userProgress.monthlyMeps
        for (i in items.indices)
            if (items[i].userGuid == userProgress.userGuid)
                notifyItemChanged(i)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Inflated with the RecyclerView as parent so its layout params match the list; this runs
        // once per attach.
        loadingViewHolder = LoadingViewHolder(getView(recyclerView, R.layout.cell_notification_loading))
    }

    override fun getItemCount(): Int {
        // For example, 20 moves with the footer enabled give 21 rows, and the footer sits at
        // position 20.
        return items.size +
                (if (displayProgressBarCell)
                    1
                else
                    0)
    }

    override fun getItemViewType(position: Int): Int {
        // The footer position never triggers a download itself.
        if (position < items.size) {
            // Request older moves when nearing the end of the list
            if (position > items.size - 5 && !complete)
                downloadOlderMoves()

            return MOVES
        } else {
            return -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MOVES -> MovesViewHolder(getView(parent, R.layout.cell_feed_friend_move_2))
            else -> loadingViewHolder
        }
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading holder needs no binding; its state is driven only by the complete setter.
        when (holder) {
            is MovesViewHolder -> setMoveData(items[position], holder)
        }
    }

    /**
     * Holders are recycled, so each section is either filled from its cache or cleared before the
     * request goes out. Otherwise a card would briefly show the previous move's chart, MEPs or
     * counts.
     */
    private fun setMoveData(move: MoveView, holder: MovesViewHolder) {
        holder.setData(move)
        val moveGuid = move.moveGuid
        val userGuid = move.userGuid

        val data = charts[moveGuid]
        if (data != null) {
            holder.setData(data)
        } else {
            holder.hideBarChart()
            movesDataViewModel.getChart(moveGuid)
        }

        val monthlyMeps = userProgress[userGuid]
        if (monthlyMeps != null) {
            holder.setData(monthlyMeps)
        } else {
            holder.hideUserProgress()
            movesDataViewModel.getUserProgress(userGuid)
        }

        val likesAndComments = allLikesAndComments[moveGuid]
        if (likesAndComments != null) {
            holder.setData(likesAndComments, move)
        } else {
            holder.disableLikesAndComments()
            movesDataViewModel.getLikeAndComments(moveGuid)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the footer's height, so the list does not jump when loading
     * ends.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var progressBar: ProgressBar = itemView.findViewById(R.id.progressBarMore)

        fun isProgressBarVisible(): Boolean {
            return progressBar.visibility == View.VISIBLE
        }

        fun showProgressBar() {
            progressBar.visibility = View.VISIBLE
        }

        fun removeProgressBar() {
            progressBar.visibility = View.INVISIBLE
        }
    }

    /**
     * The whole division and remainder split the value into two parts: 45 uses num_mins with 45,
     * while 135 uses hours_mins with 2 and 15.
     */
    private fun getDurationString(duration: Int): String {
        val hours = duration / 60
        val minutes = duration % 60
        return if (duration < 60) {
            context.getString(R.string.num_mins, duration)
        } else {
            context.getString(R.string.hours_mins, hours, minutes)
        }
    }

    inner class MovesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A single tap opens the move summary and a double tap clicks the like button. While likes
         * are still loading, that button has no listener, so a double tap does nothing.
         */
        fun setData(move: MoveView) {
            itemView.setOnMultiClickListener { doubled -> run {
                if (doubled) itemView.findViewById<ImageView>(R.id.buttonLike).callOnClick()
                else openMoveSummary(itemView, move.moveGuid, false)
            }
            }
            itemView.findViewById<ImageView>(R.id.profileImageHolder).run {
                drawProfileImageAndCache(move.userGuid)
                setOnClickListener {
                    // The view's context is cast to MainActivity, so this card must be hosted
                    // there.
                    newFragmentOpener.openProfile((this.context as MainActivity), move.userGuid)
                }
            }
            itemView.findViewById<TextView>(R.id.textUserName).text = move.userName
            itemView.findViewById<TextView>(R.id.titleHolder).text = move.title
            itemView.findViewById<TextView>(R.id.textTimeSinceWorkout).text = move.dateTime

            // The badge always shows the raw percentage; the icon color changes only when Zones
            // finds a zone for that value.
            val zone = Zones.getZoneByValue(move.avgEffort)
            itemView.findViewById<TextView>(R.id.effortBadge).text = "${move.avgEffort}%"
            if (zone != null) {
                itemView.findViewById<CardView>(R.id.effortIcon).setCardBackgroundColor(ContextCompat.getColor(context, zone.backgroundColorResources))
            }

            val rankBadgeHolder: CardView = itemView.findViewById(R.id.cardRank)
            // INVISIBLE keeps the badge's space so the header layout is the same for ranked and
            // unranked moves.
            if (move.rank == Ranks.NONE) {
                rankBadgeHolder.visibility = View.INVISIBLE
            } else {
                rankBadgeHolder.visibility = View.VISIBLE
                rankBadgeHolder.setCardBackgroundColor(ContextCompat.getColor(context, move.rank.mainColorResource))
                itemView.findViewById<TextView>(R.id.textStatus).apply {
                    text = this.context.getText(move.rank.stringResource)
                    setTextColor(ContextCompat.getColor(this.context, move.rank.rankTextColorOnBackground))
                }
            }

            itemView.findViewById<TextView>(R.id.textEffortTime).text = getDurationString(move.duration)
            itemView.findViewById<TextView>(R.id.textMeps).text = move.meps.toString()
            itemView.findViewById<TextView>(R.id.textCalories).text = move.calories.toString()

            val chart = itemView.findViewById<BarChart>(R.id.barChart)
            val imageHolder: ImageView = itemView.findViewById(R.id.imageMove)
            // An empty URL means the move has no image. With an image, the holder is made square
            // at the screen width, which needs context to be an Activity. Without one, its height
            // shrinks to the chart's and the chart takes the cell background color.
            if (move.moveImageUrl != "") {
                val metrics = DisplayMetrics()
                (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
                val width = metrics.widthPixels
                val layoutParams = imageHolder.layoutParams
                layoutParams.height = width
                imageHolder.layoutParams = layoutParams

                chart.setBackgroundColor(getColor(context, R.color.chart_background))
                imageHolder.drawImage(context, move.moveImageUrl)
            } else {
                imageHolder.setImageBitmap(null)
                val layoutParams1 = imageHolder.layoutParams
                layoutParams1.height = chart.layoutParams.height
                imageHolder.layoutParams = layoutParams1
                chart.setBackgroundColor(getColor(context, R.color.cell_background))
            }
        }

        /**
         * Color resource ids are resolved into colors on the data set before the empty check. An
         * empty set returns early and leaves the chart as hideBarChart left it, with no data.
         */
        fun setData(moveBarData: MoveBarData) {
            val chart = itemView.findViewById<BarChart>(R.id.barChart)

            val dataSet = moveBarData.barDataSet
            val colorsContextualIds = moveBarData.colorIds
            val colors = ArrayList<Int>()
            colorsContextualIds.forEach { id -> colors.add(getColor(context, id)) }
            dataSet.colors = colors

            val data = BarData(dataSet)
            if (data.dataSets[0].entryCount == 0)
                return
            // Turns off description, legend, touch, zoom, grid, axis lines and side labels, and
            // zeroes the offsets, so the bars fill the card edge to edge as a static picture.
            chart.description.isEnabled = false

            chart.legend.isEnabled = false
            chart.isHighlightPerDragEnabled = false
            chart.isHighlightPerTapEnabled = false
            chart.isDoubleTapToZoomEnabled = false
            chart.setScaleXEnabled(false)
            chart.setScaleYEnabled(false)
            chart.xAxis.setDrawGridLines(false)
            chart.axisLeft.setDrawGridLines(false)
            chart.axisRight.setDrawGridLines(false)
            chart.setPadding(0, 0, 0, 0)

            chart.setViewPortOffsets(0f, 0f, 0f, 0f)

            chart.xAxis.setDrawAxisLine(false)
            chart.axisLeft.setDrawAxisLine(false)
            chart.axisLeft.setDrawLabels(false)
            chart.axisRight.setDrawLabels(false)
            chart.axisRight.setDrawAxisLine(false)

            chart.setScaleEnabled(false)

            chart.axisLeft.spaceBottom = 0f
            chart.axisRight.spaceBottom = 0f
            chart.data = data

            // Bottom-axis labels are taken by entry index from moveBarData.labels.
            chart.xAxis.setValueFormatter(IndexAxisValueFormatter(moveBarData.labels))

            chart.setTouchEnabled(false)

            chart.invalidate()
        }

        /**
         * Clearing the data makes a recycled card draw an empty chart until its own data arrives.
         */
        fun hideBarChart() {
            val chart = itemView.findViewById<BarChart>(R.id.barChart)
            chart.data = null
            chart.invalidate()
        }

        /**
         * The pie shows progress toward 1300 MEPs, capped at 100. For example, 650 gives slices of
         * 50 and 50, and 2000 gives 100 and 0.
         */
        fun setData(userMonthlyMeps: Int) {
            val chart = itemView.findViewById<PieChart>(R.id.pieChartMeps)
            val textView = itemView.findViewById<TextView>(R.id.textMonthlyMeps)

            chart.visibility = View.VISIBLE
            textView.text = context.getString(R.string.number_meps, userMonthlyMeps.toString())

            var completedPercentage = Math.min(1f, userMonthlyMeps / 1300f) * 100

            val meps = listOf(PieEntry(completedPercentage, 0), PieEntry(100 - completedPercentage, 1))
            val dataSet = PieDataSet(meps, "")

            // The filled slice is red when monthCompletePercentage() is above the completed value,
            // and green otherwise.
            val colors = listOf(if (monthCompletePercentage() > completedPercentage) R.color.mainRed else R.color.mainGreen, R.color.pie_chart_incomplete)
            dataSet.colors = colors.map { color -> ContextCompat.getColor(context, color) }

            dataSet.selectionShift = 0f
            dataSet.valueTextSize = 0f
            dataSet.sliceSpace = 0f
            chart.setDrawEntryLabels(false)

            // The description is set to empty text and the drawing is stripped to a bare two-slice
            // disc with no hole, labels, legend, rotation or touch.
            chart.contentDescription = ""
            chart.description = Description().apply { text = "" }

            chart.left = 0
            chart.setPadding(0, 0, 0, 0)
            chart.legend.isEnabled = false
            chart.holeRadius = 0f
            chart.transparentCircleRadius = 0f
            chart.isRotationEnabled = false
            chart.minOffset = 0f
            chart.offsetLeftAndRight(0)
            chart.setTouchEnabled(false)

            chart.data = PieData(dataSet)
            chart.invalidate()
        }

        /**
         * The pie is made INVISIBLE rather than GONE, so the card's layout stays the same while
         * progress loads.
         */
        fun hideUserProgress() {
            val chart = itemView.findViewById<PieChart>(R.id.pieChartMeps)
            val textView = itemView.findViewById<TextView>(R.id.textMonthlyMeps)

            chart.visibility = View.INVISIBLE
            textView.text = ""
        }

        /**
         * The entity used here is the one held in allLikesAndComments, so changes made in these
         * listeners also show on later rebinds.
         */
        fun setData(likesAndComments: LikesAndCommentsEntity, move: MoveView) {
            val buttonLike = itemView.findViewById<ImageView>(R.id.buttonLike)
            val buttonComment = itemView.findViewById<ImageView>(R.id.buttonComment)

            buttonLike.isEnabled = true
            buttonComment.isEnabled = true

            setLikeButton(buttonLike, likesAndComments.youLike)

            val textLikes = itemView.findViewById<TextView>(R.id.textLikes)
            val textComments = itemView.findViewById<TextView>(R.id.textComments)

            textLikes.text = likesAndComments.likeCount.toString()
            textLikes.setOnClickListener {
                openMoveSummary(itemView, move.moveGuid, false)
            }

            textComments.text = likesAndComments.commentsCount.toString()
            textComments.setOnClickListener {
                openMoveSummary(itemView, move.moveGuid, true)
            }

            // The icon and count update at once from the toggled entity, reading likeCount again
            // after the toggle, and the change is then passed to the view model.
            buttonLike.setOnClickListener {
                likesAndComments.changeYouLike()
                setLikeButton(buttonLike, likesAndComments.youLike)
                itemView.findViewById<TextView>(R.id.textLikes).text = likesAndComments.likeCount.toString()
                movesDataViewModel.likeMove(likesAndComments)
            }

            buttonComment.setOnClickListener {
                // The callback changes only the entity whose guid matches. It raises the comment
                // count, passes the entity to the view model and rebinds the row found by equality
                // with this move.
                val callback: DialogFragmentQuickMoveComment.OnQuickCommentSentCallback = DialogFragmentQuickMoveComment.OnQuickCommentSentCallback { moveGuid ->
                    if (moveGuid == likesAndComments.moveGuid) {
                        likesAndComments.commentsCount += 1
                        movesDataViewModel.commentMove(likesAndComments)
                        notifyItemChanged(items.indexOfFirst { it == move })
                    }
                }
                newFragmentOpener.sendQuickMoveComment(context, move.moveGuid, move.userGuid, callback)
            }
        }

        /**
         * The filled heart is shown when the user already likes the move, and the outlined heart
         * otherwise.
         */
        private fun setLikeButton(likeButton: ImageView, youLike: Boolean) {
            if (youLike) likeButton.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_outline_favorite_24, null))
            else likeButton.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_baseline_favorite_border_24, null))
        }

        /**
         * Clears the listeners as well as disabling the views, so a recycled card cannot act on
         * the previous move's entity before its own data arrives.
         */
        fun disableLikesAndComments() {
            val buttonLike = itemView.findViewById<ImageView>(R.id.buttonLike)
            val buttonComment = itemView.findViewById<ImageView>(R.id.buttonComment)

            buttonLike.isEnabled = false
            buttonComment.isEnabled = false
            buttonLike.setOnClickListener(null)
            buttonComment.setOnClickListener(null)

            itemView.findViewById<TextView>(R.id.textLikes).text = ""
            itemView.findViewById<TextView>(R.id.textComments).text = ""
            itemView.findViewById<TextView>(R.id.textLikes).setOnClickListener(null)
            itemView.findViewById<TextView>(R.id.textComments).setOnClickListener(null)
        }
    }
}
