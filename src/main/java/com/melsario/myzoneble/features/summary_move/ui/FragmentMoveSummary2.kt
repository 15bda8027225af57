/*
 * Shows one move: its owner, date, title, photo, heart-rate and effort figures, a pie chart of
 * zone minutes and a bar chart, plus its comments and likes. The owner can also rate it, add a
 * note, delete it or share it. onViewCreated reads the navigation arguments and wires the
 * listeners. onResume subscribes to the view model's streams on the main thread and then either
 * downloads the data or starts from the cache. Each data emission first fills the header through
 * moveSummaryDownloadComplete, which creates the two adapters once, and then fills the lists
 * through downloadComplete. onPause pauses the view model and drops every subscription until the
 * next resume.
 */
package com.melsario.myzoneble.features.summary_move.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.zones.Zones
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.DialogFragments.DialogFragmentRateMove
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.ScreenSizeUtil
import com.melsario.myzoneble.Utils.TextFlashFilter
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.main_feed.repository.getDateTimeDisplay
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.features.sharing_panel.view.select_share.SharedMoveDataStore
import com.melsario.myzoneble.features.summary_move.domain.Like
import com.melsario.myzoneble.features.summary_move.presentation.CommentDisplay
import com.melsario.myzoneble.features.summary_move.presentation.IMoveSummaryViewModel
import com.melsario.myzoneble.features.summary_move.presentation.MoveSummaryDisplay
import com.melsario.myzoneble.features.summary_move.repository.NewCommentData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.net.URLEncoder
import javax.inject.Inject
import org.joda.time.DateTimeZone

class FragmentMoveSummary2 : NavigationFragmentBase() {
    override fun hasWooshkaMenu() = false
    /**
     * Compared against the URL-encoded length of the comment, not the raw length: a space encodes
     * to "+" and counts 1, but "é" encodes to "%C3%A9" and counts 6, so 100 such letters show
     * 600/500 and disable sending. The same limit is also handed to TextFlashFilter.
     */
    val maxCharacters = 500

    /**
     * Set only when navigation arguments exist; onResume checks isInitialized before loading, so a
     * fragment opened without arguments never loads anything.
     */
    private lateinit var moveGuid: String
    /**
     * Forces a fresh download on the next resume even when cached data exists. It is reset to
     * false right away, so later resumes can use the cache again.
     */
    private var fromNotification: Boolean = false
    /**
     * Holds the last displayed summary; the like button flips youLike on this object and reads it
     * back.
     */
    private lateinit var move: MoveSummaryDisplay
    /**
     * Both adapters are created once, in moveSummaryDownloadComplete. downloadComplete, the like
     * handler and updateNewComment use them without a check, so they depend on that header step
     * having run first.
     */
    private lateinit var commentsAdapter: MoveSummaryCommentsAdapter
    private lateinit var likesAdapter: MoveSummaryLikesAdapter
    /**
     * Filled in onResume and cleared in onPause. clear() rather than dispose() keeps the container
     * usable, so the next onResume can add fresh subscriptions.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var viewModel: IMoveSummaryViewModel

    @Inject
    lateinit var newFragmentOpener: INewFragmentOpener

    override fun initialize() {
        super.initialize();
        (activity!! .application as MZApplication).injectMoveSummary(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val args = FragmentMoveSummary2Args.fromBundle(it)
            moveGuid = args.moveGuid
            // Only focuses the comment field and asks for the soft keyboard; this works before the
            // listeners below are attached.
            if (args.showKeyboard) showKeyboard()
            fromNotification = args.fromNotification
            // Tells the view model whether the move belongs to the current user, taken from the
            // navigation arguments.
            viewModel.myMove = args.me
        }
        // A pull to refresh calls the no-argument download; the result arrives through
        // moveSummaryDataObservable like any other load.
        view.findViewById<SwipeRefreshLayout>(R.id.swiper).setOnRefreshListener {
            showLoadingScreen()
            viewModel.downloadMoveSummaryData()
        }
        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            Navigation.findNavController(activity!!, R.id.fragmentNavHost).popBackStack()
        }
        view.findViewById<ImageView>(R.id.commentsButton).setOnClickListener {
            showKeyboard()
        }
        val commentText = view.findViewById<EditText>(R.id.postCommentField)
        commentText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter measures the encoded form. For example, "a b" becomes "a+b" (3) and
                // "&" becomes "%26" (3).
                val encodedText = URLEncoder.encode(s.toString(), "UTF-8")
                Log.v("post-comment","characters: ${encodedText.length}")
                // An empty field hides both the counter and the send button. This also happens
                // after a send, because the send handler clears the text.
                if (encodedText.length == 0) {
                    view.findViewById<TextView>(R.id.textCharCounter).visibility = View.GONE
                    view.findViewById<ImageButton>(R.id.sendCommentButton).visibility = View.GONE
                }
                else {
                    view.findViewById<TextView>(R.id.textCharCounter).apply {
                        text = "${encodedText.length}/$maxCharacters"
                        // Over the limit, the counter turns red and the send button is disabled
                        // but stays visible, so the user sees why sending is blocked.
                        if (encodedText.length > maxCharacters) {
                            setTextColor(getColor(commentText.context, R.color.mainRed))
                            view.findViewById<ImageButton>(R.id.sendCommentButton).isEnabled = false
                        }
                        else {
                            setTextColor(getColor(commentText.context, R.color.cell_text_header))
                            view.findViewById<ImageButton>(R.id.sendCommentButton).isEnabled = true
                        }
                    }
                    view.findViewById<TextView>(R.id.textCharCounter).visibility = View.VISIBLE
                    view.findViewById<ImageButton>(R.id.sendCommentButton).visibility = View.VISIBLE
                }
            }
        })
        // Assigning the array replaces any input filters declared in the layout, leaving
        // TextFlashFilter as the only filter.
        commentText.filters = arrayOf<InputFilter>(TextFlashFilter(commentText.context, view.findViewById<TextView>(R.id.textCharCounter),
            maxCharacters))
        view.findViewById<ImageButton>(R.id.sendCommentButton).setOnClickListener {
            val comment = view.findViewById<EditText>(R.id.postCommentField).text.toString()
            // Blank or whitespace-only text is not posted, but the field is still cleared and the
            // keyboard hidden either way.
            if (!comment.isBlank()) {
                addComment(comment)
            }
            view.findViewById<EditText>(R.id.postCommentField).text.clear()
            hideKeyboard()
        }

        view.findViewById<ImageView>(R.id.rateImageHolder).setOnClickListener {
            val dialog = DialogFragmentRateMove.getDialogFragment(object : DialogFragmentRateMove.RateMoveCallback {
                override fun onRateMoveCancelPressed() {
                }

                // The rating image is updated locally before the view model is told, so the
                // display does not wait on the rating request.
                override fun onMoveRated(rating: Int) {
                    setRateImage(rating)
                    viewModel.rateMove(rating)
                }
            }, false)
            dialog.show(activity!!.supportFragmentManager, "rate-move")
        }
        view.findViewById<ImageView>(R.id.buttonDelete).setOnClickListener {
            showDeleteDialog()
        }
    }

    override fun onResume() {
        super.onResume()

        // Every stream is observed on the main thread because each handler changes views. For move
        // data the header step must come before downloadComplete, since it creates the adapters
        // that downloadComplete fills.
        disposables.add(viewModel.moveSummaryDataObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ moveSummaryData ->
                moveSummaryDownloadComplete(moveSummaryData.move)
                downloadComplete(moveSummaryData.comments, moveSummaryData.likes)
            }, {
                hideLoadingScreen()
            }))
        disposables.add(viewModel.moveBarDataObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ moveSummaryData ->
                displayMoveChart(moveSummaryData)
            }))
        disposables.add(viewModel.newCommentObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newCommentData ->
                updateNewComment(newCommentData)
            }))

        // true means the deletion went through and the screen closes; false hides the deleting
        // overlay again.
        disposables.add(viewModel.moveDeletedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ moveDeleted ->
                moveDeleted(moveDeleted)
            }))

        disposables.add(viewModel.errorObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ errorMessage ->
                showErrorMessage(errorMessage)
            }, {
                showDefaultErrorMessage()
            }))

        // Loading is decided only after all subscriptions exist, so no result can be emitted
        // before a handler is listening.
        if (::moveGuid.isInitialized) {
            // A fresh download happens when the screen was opened from a notification or nothing
            // is cached; otherwise start(moveGuid) is called instead.
            if (fromNotification || !viewModel.isMoveSummaryDataCached()) {
                fromNotification = false
                showLoadingScreen()

                viewModel.downloadMoveSummaryData(moveGuid)

            } else {
                viewModel.start(moveGuid)
            }
        }

    }

    override fun onPause() {
        // The view model is paused before the subscriptions are cleared, then the base class pause
        // runs last.
        viewModel.pause()
        disposables.clear()
        super.onPause()
    }

    private fun showKeyboard() {
        view.findViewById<EditText>(R.id.postCommentField).requestFocus()
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Requests the keyboard for the same field that just took focus.
        imm.showSoftInput(view.findViewById(R.id.postCommentField), InputMethodManager.SHOW_FORCED)
    }

    /**
     * Layout managers are replaced on every call, but an adapter is attached only when none is
     * set, so repeated downloads keep the same adapter instances.
     */
    private fun createRecyclerViews() {
        with(view.findViewById<RecyclerView>(R.id.commentsHolder)) {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            if (adapter == null) adapter = commentsAdapter
        }
        with(view.findViewById<RecyclerView>(R.id.likesHolder)) {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            if (adapter == null) adapter = likesAdapter
        }
    }

    /**
     * Runs on every data emission and rebuilds the header, the owner-only controls and the zone
     * pie chart from the given move.
     */
    private fun moveSummaryDownloadComplete(move: MoveSummaryDisplay) {
        view.findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing = false
        view.findViewById<LinearLayout>(R.id.shareButton).visibility =
            if (move.me) View.VISIBLE else View.GONE
        // Sharing only goes ahead when the view model reports a share item is set. The move handed
        // to SharedMoveDataStore is the one captured from this emission.
        view.findViewById<LinearLayout>(R.id.shareButton).setOnClickListener {
            if (viewModel.isShareItemSet()) {
                SharedMoveDataStore.setMoveToShare(move)
                this.navigate(R.id.action_fragmentMoveSummary_to_fragmentSelectShare)
            }
        }
        // Adapters are created only on the first emission, with a non-null context. Later
        // emissions keep them, so the owner flag given to the comments adapter comes from that
        // first emission.
        context?.let { context ->
            if (!this::commentsAdapter.isInitialized) commentsAdapter =
                MoveSummaryCommentsAdapter(
                    context,
                    newFragmentOpener,
                    viewModel,
                    move.me
                ) { commentsChanged() }
            if (!this::likesAdapter.isInitialized) likesAdapter =
                MoveSummaryLikesAdapter(context, newFragmentOpener, viewModel)
        }
        // Rating, deleting and notes are shown only for the user's own move; for other users'
        // moves every one of them is hidden.
        if (move.me) {
            view.findViewById<ImageView>(R.id.rateImageHolder).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.buttonDelete).visibility = View.VISIBLE
            val buttonAddNote = view.findViewById<ImageView>(R.id.buttonAddNote)
            buttonAddNote.visibility = View.VISIBLE
            buttonAddNote.setOnClickListener {
                // If the fragment manager is gone, the click is ignored. The dialog is seeded with
                // the note text currently shown and reports back through addNote.
                val fm = fragmentManager ?: return@setOnClickListener
                MoveNoteDialog(
                    this::addNote,
                    view.findViewById<TextView>(R.id.textNote).text.toString()
                ).show(fm, "move_note")
            }
            // A null or blank note leaves textNote as it was; only a non-blank note makes it
            // visible.
            move.note?.let {
                if (it.isNotBlank()) {
                    view.findViewById<TextView>(R.id.textNote).apply {
                        visibility = View.VISIBLE
                        text = move.note
                    }
                }

            }
        } else {
            view.findViewById<ImageView>(R.id.rateImageHolder).visibility = View.GONE
            view.findViewById<ImageView>(R.id.buttonDelete).visibility = View.GONE
            view.findViewById<ImageView>(R.id.buttonAddNote).visibility = View.GONE
            view.findViewById<ImageView>(R.id.buttonAddNote).visibility = View.GONE
            view.findViewById<TextView>(R.id.textNote).visibility = View.GONE
        }

        // Stored before the like handler below, which reads and flips this.move rather than the
        // parameter.
        this.move = move
        hideLoadingScreen()

        setRateImage(move.moveRating)
        view.findViewById<ImageView>(R.id.imageHolderRecycled).let {
            it.drawProfileImageAndCache(move.userGuid)
            it.setOnClickListener {
                newFragmentOpener.openProfile(context as MainActivity, move.userGuid)
            }
        }
        view.findViewById<TextView>(R.id.nameHolder).text = move.userName
        view.findViewById<TextView>(R.id.dateHolder).text =
            getDateTimeDisplay(move.timestamp, DateTimeZone.UTC)
        view.findViewById<TextView>(R.id.titleHolder).text = move.title
        // The photo is drawn as a square of the screen width minus 40 px; for example, 1080 gives
        // 1040×1040. Without a photo, the card is made INVISIBLE, so it still keeps its space in
        // the layout.
        if (!move.imageUrl.isNullOrEmpty()) {
            with(view.findViewById<ImageView>(R.id.movePhotoHolder)) {
                drawImage(this@FragmentMoveSummary2.context, move.imageUrl!!)
                layoutParams = FrameLayout.LayoutParams(
                    ScreenSizeUtil.getScreenWidth(activity) - 40,
                    ScreenSizeUtil.getScreenWidth(activity) - 40
                )
            }
        } else {
            view.findViewById<CardView>(R.id.movePhotoHolderCard).visibility = View.INVISIBLE
        }
        view.findViewById<TextView>(R.id.mepsHolder).text = move.meps.toString()
        view.findViewById<TextView>(R.id.avgHrHolder).text = move.averageHr.toString()
        view.findViewById<TextView>(R.id.peakHrHolder).text = move.peakHr.toString()
        view.findViewById<TextView>(R.id.caloriesHolder).text = move.calories.toString()
        view.findViewById<TextView>(R.id.focusHolder).text =
            "${move.averageEffort.toString()} %"
        setEffort(move.averageEffort)
        view.findViewById<TextView>(R.id.durationHolder).text =
            getString(
                R.string.hours_mins,
                move.durationHour,
                move.durationMin
            )
        setLikeButton(view.findViewById<ImageView>(R.id.likeButton), move.youLike)
        // Toggles the like flag, reports it to the view model, updates the likes list, then
        // recomputes the likes card visibility from the adapter's items. The animation plays only
        // when liking, not when unliking.
        view.findViewById<ImageView>(R.id.likeButton).setOnClickListener {
            this.move.youLike = !this.move.youLike
            viewModel.like(this.move.youLike)
            likesAdapter.youLike(this.move.youLike)
            view.findViewById<CardView>(R.id.likesCard).visibility =
                if (likesAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE
            setLikeButton(view.findViewById<ImageView>(R.id.likeButton), this.move.youLike)
            if (this.move.youLike) {
                showLikeAnimation(view.findViewById<ImageView>(R.id.likeAnimationHolder))
            }
        }
        // The six legend rows read indices 0 to 5, so zoneMins and zoneMeps must each have at
        // least six entries. Values are truncated: 12.7 minutes shows as 12.
        view.findViewById<TextView>(R.id.textPieChartZone0).apply {
            text = getPieChartLegend((move.zoneMins[0]).toInt(), (move.zoneMeps[0]).toInt())
        }
        view.findViewById<TextView>(R.id.textPieChartZone1).apply {
            text = getPieChartLegend((move.zoneMins[1]).toInt(), (move.zoneMeps[1]).toInt())
        }
        view.findViewById<TextView>(R.id.textPieChartZone2).apply {
            text = getPieChartLegend((move.zoneMins[2]).toInt(), (move.zoneMeps[2]).toInt())
        }
        view.findViewById<TextView>(R.id.textPieChartZone3).apply {
            text = getPieChartLegend((move.zoneMins[3]).toInt(), (move.zoneMeps[3]).toInt())
        }
        view.findViewById<TextView>(R.id.textPieChartZone4).apply {
            text = getPieChartLegend((move.zoneMins[4]).toInt(), (move.zoneMeps[4]).toInt())
        }
        view.findViewById<TextView>(R.id.textPieChartZone5).apply {
            text = getPieChartLegend((move.zoneMins[5]).toInt(), (move.zoneMeps[5]).toInt())
        }
        view.findViewById<PieChart>(R.id.pieChart).apply {
            // Each slice value is the zone's minutes truncated to a whole number, with the zone
            // index passed as the second argument. The six colours below are listed in the same
            // zone order 0 to 5.
            val entries =  move.zoneMins.mapIndexed { index: Int, mins ->
                PieEntry(((mins)).toInt().toFloat(), index.toFloat())
            }
            val pieDataSet = PieDataSet(entries, "")
            val colors = listOf(
                R.color.mainLigthGrey,
                R.color.mainGrey,
                R.color.main_blue,
                R.color.mainGreen,
                R.color.mainYellow,
                R.color.mainRed
            )
            pieDataSet.setColors(colors.map { getColor(requireContext(), it) })
            // A text size of 0 hides slice values, and the chart legend is disabled because the
            // six TextViews above act as the legend.
            pieDataSet.valueTextSize = 0f
            pieDataSet.sliceSpace = 1f

            contentDescription = ""

            description = Description()
            setLeft(0)
            setPadding(0, 0, 0, 0)
            setBackgroundColor(Color.WHITE)

            legend.isEnabled = false
            setHoleRadius(5f)
            setTransparentCircleRadius(60f)
            isRotationEnabled = false
            setTouchEnabled(false)

            data = PieData(pieDataSet)
            invalidate()
        }
    }

    /**
     * Joins the formatted minutes string and the formatted meps string with " - ", both taken from
     * string resources.
     */
    private fun getPieChartLegend(mins: Int, meps: Int): String {
        return "${requireContext().getString(R.string.num_mins, mins)} - ${requireContext().getString(R.string.challenge_meps, meps)}"
    }

    /**
     * Hides the loader, shows each card only when its list is non-empty, then gives each adapter
     * its own mutable copy of the list.
     */
    private fun downloadComplete(comments: List<CommentDisplay>, likes: List<Like>) {
        view.findViewById<CardView>(R.id.loaderCard).visibility = View.GONE
        view.findViewById<CardView>(R.id.commentsCard).visibility = if (comments.isEmpty()) View.GONE else View.VISIBLE
        view.findViewById<CardView>(R.id.likesCard).visibility = if (likes.isEmpty()) View.GONE else View.VISIBLE
        createRecyclerViews()
        commentsAdapter.items = comments.toMutableList()
        likesAdapter.items = likes.toMutableList()
    }

    /**
     * Called back by MoveNoteDialog. A blank note hides the text view but is still sent to the
     * view model, so clearing the text saves an empty note.
     */
    internal fun addNote(note: String) {
        view.findViewById<TextView>(R.id.textNote).apply {
            visibility = if (note.isNotBlank()) View.VISIBLE else View.GONE
            text = note
        }
        viewModel.addNote(note)
    }

    /**
     * On success, it sets the calendar reload flag and records the deleted guid before popping
     * back, so the screens below can react. On failure, it only hides the deleting overlay that
     * showDeleteDialog2 showed.
     */
    private fun moveDeleted(moveDeleted: Boolean) {
        if (moveDeleted) {
            DownloadOnEnter.myCalendar = true
            MoveSummaryDeleted.moveGuid = moveGuid
            activity?.let {
                Navigation.findNavController(it, R.id.fragmentNavHost).popBackStack()
            }
        } else {
            view.findViewById<ConstraintLayout>(R.id.layoutDeleting).visibility = View.GONE
        }
    }

    /**
     * Colours are applied to the data set first. If the first data set has no entries, the method
     * returns early and leaves the chart untouched.
     */
    private fun displayMoveChart(moveBarData: MoveBarData) {
        val barChart = view.findViewById<BarChart>(R.id.barChart)
        val barDataSet = moveBarData.barDataSet
        barDataSet.setColors(moveBarData.colorIds.map { getColor(context, it) })

        val barData = BarData(barDataSet)
        // A width of 0.99 in x units leaves a thin gap between adjacent bars.
        barData.barWidth = 0.99f
        val barDataSetList: List<IBarDataSet> = barData.dataSets
        val firstBarDataSet: IBarDataSet = barDataSetList[0]

        if (firstBarDataSet.entryCount == 0) {
            return
        }

        barChart.description.isEnabled = false
        barChart.xAxis.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(true)
        barChart.axisRight.setDrawGridLines(false)
        barChart.axisLeft.setDrawAxisLine(false)
        barChart.axisLeft.setDrawLabels(true)
        barChart.axisRight.setDrawLabels(false)
        barChart.axisRight.setDrawAxisLine(false)
        // The left axis starts at 0, and spaceBottom 0 below removes the padding under it, so bars
        // rise from the axis line.
        barChart.axisLeft.setAxisMinValue(0f)
        // Remove the legend
        val legend: Legend = barChart.legend
        legend.isEnabled = false

        barChart.setHighlightPerDragEnabled(false)
        barChart.setHighlightPerTapEnabled(false)
        barChart.setDoubleTapToZoomEnabled(true)
        barChart.setScaleXEnabled(false)
        barChart.setScaleYEnabled(false)
        barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        barChart.xAxis.textColor = getColor(context, R.color.cell_text_body)
        barChart.axisLeft.textColor = getColor(context, R.color.cell_text_body)
        barChart.setScaleEnabled(true)

        barChart.axisLeft.spaceBottom = 0f
        barChart.axisRight.spaceBottom = 0f

        barChart.data = barData

        val labels = moveBarData.labels
        // Maps each bar's x value to a label by index; for example, the bar at x = 2 is labelled
        // labels[2].
        val formatter = IndexAxisValueFormatter(labels);
        barChart.xAxis.valueFormatter = formatter
        barChart.setTouchEnabled(true)
        barChart.invalidate()
    }

    /**
     * Runs only when isConnected(true) passes and the comments adapter exists. The comment is
     * inserted locally first, and the adapter's count after that insert is passed to the view
     * model.
     */
    private fun addComment(comment: String) {
        if (isConnected(true)) {
            if (this::commentsAdapter.isInitialized) {
                commentsAdapter.addComment(comment)
                viewModel.comment(comment, commentsAdapter.itemCount)
                commentsChanged()
            }
        }
    }

    /**
     * Also passed to the comments adapter as its change callback, so removing the last comment
     * hides the card.
     */
    private fun commentsChanged() {
        view.findViewById<CardView>(R.id.commentsCard).visibility =
            if (commentsAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Hands the upload result to the adapter, which matches it against the locally added comment.
     */
    private fun updateNewComment(commentData: NewCommentData) {
        commentsAdapter.commentUploaded(commentData)
    }

    /**
     * Shows the filled thumb icon when liked and the disabled one otherwise.
     */
    private fun setLikeButton(likeButton: ImageView, youLike: Boolean) {
        if (youLike) {
            likeButton.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.ic_thumb_up_icon,
                    null
                )
            )
        } else {
            likeButton.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.ic_thumb_up_icon_disabled,
                    null
                )
            )
        }
    }

    /**
     * A new AnimationDrawable is loaded and started on each like. Nothing here hides the holder
     * again after it is made visible.
     */
    private fun showLikeAnimation(likeButtonAnimate: ImageView) {
        val frameAnimation: AnimationDrawable =
            requireContext().resources.getDrawable(R.drawable.like_animation, null) as AnimationDrawable
        likeButtonAnimate.background = frameAnimation
        likeButtonAnimate.visibility = View.VISIBLE
        frameAnimation.start()
    }

    /**
     * The badge is filled only when Zones.getZoneByValue returns a zone; for a null zone, the
     * badge stays as it was. The tile background is set only while a context is attached.
     */
    private fun setEffort(averageEffort: Int) {
        val pc = averageEffort.toString() + " %"
        val zones =
            Zones.getZoneByValue(averageEffort)
        val view = this.view.findViewById<TextView>(R.id.effortBadge)
        zones?.let {
            view.text = pc
            view.setTextColor(getColor(context, it.textColorResource))
            view.setBackgroundColor(
                getColor(
                    context,
                    it.backgroundColorResources
                )
            )
            view.visibility = View.VISIBLE
            if (context != null) {
                val frame = this.view.findViewById<FrameLayout>(R.id.effortFrame)
                frame.background = requireContext().getDrawable(it.tileResource)
            }
        }
    }

    /**
     * The first of two confirmations: "yes" opens the second dialog, and nothing is deleted at
     * this step.
     */
    private fun showDeleteDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete_move_confirm_1_title)
            .setMessage(R.string.delete_move_confirm_1_message)
            .setNegativeButton(R.string.no) { dialog, _ ->
                run {
                    dialog.dismiss()
                }
            }
            .setPositiveButton(R.string.yes) { _, _ ->
                run {
                    showDeleteDialog2()
                }
            }
            .show()
    }

    private fun showDeleteDialog2() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete_move_confirm_2)
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                run {
                    dialog.dismiss()
                }
            }
            .setPositiveButton(R.string.delete_move) { _, _ ->
                run {
                    // The deleting overlay is shown before the request; moveDeleted later either
                    // closes the screen or hides the overlay again.
                    view.findViewById<ConstraintLayout>(R.id.layoutDeleting).visibility = View.VISIBLE
                    viewModel.deleteMove()
                }
            }
            .show()
    }

    /**
     * Stops the pull-to-refresh spinner before the base class shows the message; the
     * default-message override below does the same.
     */
    override fun showErrorMessage(errorMessage: String) {
        view.findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing = false
        super.showErrorMessage(errorMessage)
    }

    override fun showDefaultErrorMessage() {
        view.findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing = false
        super.showDefaultErrorMessage()
    }

    override fun createLayout() = R.layout.fragment_move_summary_2
    /**
     * Locks this screen to portrait orientation.
     */
    override fun createScreenOrientation() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * Ratings 1 to 5 map to their own emoji. Any other value, such as 0 for unrated, or 7, falls
     * back to emoji_large_0.
     */
    internal fun setRateImage(rating: Int) {
        val id = when(rating) {
            1 -> R.drawable.emoji_large_1
            2 -> R.drawable.emoji_large_2
            3 -> R.drawable.emoji_large_3
            4 -> R.drawable.emoji_large_4
            5 -> R.drawable.emoji_large_5
            else -> R.drawable.emoji_large_0
        }
        view.findViewById<ImageView>(R.id.rateImageHolder).setImageResource(id)
    }

}
