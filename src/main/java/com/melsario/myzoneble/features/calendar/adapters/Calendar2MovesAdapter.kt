/*
 * Shows one cell per Move in a RecyclerView. Each cell has the move's figures, start time, effort
 * badge, photo and a bar chart. The adapter binds each cell's views at once, then asks the view
 * model for chart data, passing the view holder as the MovesCallback that receives it later
 * through displayMoveWorkoutChart. On the user's own profile the cell's buttons rename, share, add
 * or delete a photo, and a tap on the cell downloads the move summary before navigating. The
 * adapter is also the MoveChangeListener and MovePhotoCallback the view model reports back to, so
 * those changes redraw rows.
 */
package com.melsario.myzoneble.features.calendar.adapters

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.example.zones.Zones
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.melsario.myzoneble.MainDirections
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Retrofit.calendar2.Move
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.ViewModels.Home
import com.melsario.myzoneble.DialogBuilders.DialogBuilderDeletePhoto
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.extensions.snapshot
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar2
import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModel2
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker
import com.melsario.myzoneble.features.rename_move.select_move_name.view.DialogFragmentSelectMoveName
import com.melsario.myzoneble.features.sharing_panel.data.ShareDisplayInfo
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.sharing_panel.view.select_share.SharedMoveDataStore
import com.silverforge.controls.BusyIndicator

import io.reactivex.subjects.BehaviorSubject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Takes a Context that must also be an Activity for the photo sizing and a FragmentActivity for
 * the rename dialog, or those casts throw ClassCastException.
 */
class Calendar2MovesAdapter(
    val context: Context,
    val fragment: Fragment,
    val viewModel: ICalendar2ViewModel2,
    val userGuid: String,
    val myProfile: Boolean,
    val photoPicker: IPhotoPicker,
    val sharedItemObservable: BehaviorSubject<SharedItem>,
    // A host that is no NavigationFragmentBase passes its own navigation for these two.
    val navigateToSelectShare: () -> Unit = { (fragment as NavigationFragmentBase).navigate(R.id.action_fragmentCalendar_to_fragmentSelectShare) },
    val navigateToMoveNames: () -> Unit = { (fragment as NavigationFragmentBase).navigate(R.id.action_fragmentCalendar_to_fragmentManageMoveNames) }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MoveChangeListener, MovePhotoCallback {

    // Stays false until items is first assigned, so an adapter that has never had items shows no
    // rows.
    private var display: Boolean = false

    // No position comes with this callback, so every row is redrawn.
    override fun movePhotoStatusChanged() {
        notifyDataSetChanged()
    }

    // Any assignment, including an empty list, turns display back on and redraws all rows.
    var items: List<Move> = listOf()
        set(value) {
            display = true
            field = value
            notifyDataSetChanged()
        }

    // Hides the rows without dropping the list, so items keeps its content while the count is
    // zero.
    fun clearItems() {
        display = false
        notifyDataSetChanged()
    }

    // For example, with 3 items the count is 0 after clearItems and 3 again once items is
    // reassigned.
    override fun getItemCount() = if (display) items.size else 0

    // The row is found with indexOf, which uses Move's equals and takes the first match.
    override fun moveDataChanged(move: Move) {
        notifyItemChanged(items.indexOf(move))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cell_calendar_2_moves_2, parent, false)
        return Calendar2MovesViewHolder(itemView)
    }

    // Chart data comes back asynchronously through the holder's displayMoveWorkoutChart, after
    // setData has already filled the text and buttons.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Calendar2MovesViewHolder) {
            holder.setData(items[position])
            viewModel.getBarChartData(items[position].guid, holder)
        }
    }

    // Declared inner so it can read the adapter's context, viewModel, myProfile and callbacks. Its
    // lateinit views are assigned only in display, so displayMoveWorkoutChart must not run before
    // the holder has been bound once.
    inner class Calendar2MovesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), MovesCallback {

        lateinit var move: Move
        lateinit var moveGuid: String
        lateinit var imageMove: ImageView
        private lateinit var layoutMove: ConstraintLayout
        lateinit var barChart: BarChart
        lateinit var progressBar: ProgressBar

        fun setData(move: Move) {
            this.move = move
            display(move)
        }

        fun display(move: Move) {
            val textEffortTime = itemView.findViewById<TextView>(R.id.textEffortTime)
            val textMeps = itemView.findViewById<TextView>(R.id.textMeps)
            val textKcal = itemView.findViewById<TextView>(R.id.textCalories)
            val textMoveName = itemView.findViewById<TextView>(R.id.textMoveName)
            val textHour = itemView.findViewById<TextView>(R.id.textTime)
            val textDate = itemView.findViewById<TextView>(R.id.textDate)

            val imageEdit = itemView.findViewById<ImageView>(R.id.buttonEdit)
            val imageShare = itemView.findViewById<ImageView>(R.id.buttonShare)
            val imageCamera = itemView.findViewById<ImageView>(R.id.buttonCamera)
            val imageDelete = itemView.findViewById<ImageView>(R.id.buttonDelete)
            val uploadSpinner = itemView.findViewById<BusyIndicator>(R.id.uploadSpinner)
            val layoutButtons = itemView.findViewById<ConstraintLayout>(R.id.layoutButtons)
            layoutMove = itemView.findViewById(R.id.layoutMove)
            val bottomBorder = itemView.findViewById<View>(R.id.bottomBorder)
            imageMove = itemView.findViewById(R.id.imageMove)
            barChart = itemView.findViewById(R.id.barChart)
            progressBar = itemView.findViewById(R.id.progressBar)

            moveGuid = move.guid

            // The edit, share, camera and delete buttons appear only on the user's own profile;
            // other profiles show a bottom border instead.
            if (myProfile) {
                layoutButtons.visibility = View.VISIBLE
                bottomBorder.visibility = View.GONE
            } else {
                layoutButtons.visibility = View.GONE
                bottomBorder.visibility = View.VISIBLE
            }

            textMoveName.text = move.name
            textEffortTime.text = move.durationMin.toString()
            textMeps.text = move.meps.toString()
            textKcal.text = move.calories.toString()

            val dateTimeFormatter = DateTimeFormat.forPattern("HH:mm")
            // The timestamp is in seconds and is multiplied to milliseconds, then printed in UTC.
            // For example, 3600 prints "01:00" whatever the device's time zone.
            val dateTime = DateTime(move.timestamp * 1000L, DateTimeZone.UTC)
            val hour = dateTimeFormatter.print(dateTime)
            textHour.text = hour

            // An empty displayDate hides the date line entirely instead of showing a blank.
            if (move.displayDate != "") {
                textDate.visibility = View.VISIBLE
                textDate.text = move.displayDate
            } else {
                textDate.visibility = View.GONE
            }

            // There are three photo states: a remote URL takes precedence over a locally encoded
            // image, and a move with neither shows the camera button.
            if (move.imageUrl != null) {
                imageCamera.visibility = View.GONE
                uploadSpinner.visibility = View.INVISIBLE
                imageDelete.visibility = View.VISIBLE
                setImageDimens(layoutMove, imageMove, barChart)
                imageMove.drawImage(itemView.context, move.imageUrl)
            } else if (move.encodedImagePar != null) {
                imageCamera.visibility = View.GONE
                uploadSpinner.visibility = View.INVISIBLE
                imageDelete.visibility = View.VISIBLE
                attachPhoto(move.encodedImagePar!!)
            } else {
                imageCamera.visibility = View.VISIBLE
                uploadSpinner.visibility = View.INVISIBLE
                imageDelete.visibility = View.GONE
                imageMove.setImageBitmap(null)
                // Without a photo the image is only as tall as the chart, and the chart background
                // turns white.
                val imageParams = imageMove.layoutParams
                imageParams.height = barChart.layoutParams.height
                imageMove.layoutParams = imageParams
                barChart.setBackgroundColor(getColor(itemView.context, R.color.white))
            }

            // Listeners are reattached on every bind and capture this move, so a recycled cell
            // acts on the move it now shows.
            imageEdit.setOnClickListener {
                renameMove(move)
            }

            imageShare.setOnClickListener {
                SharedMoveDataStore.setMoveToShare(move)
                navigateToSelectShare()
            }

            // The target move is recorded in the view model before the picker opens, so the picked
            // photo can be attached to that move.
            imageCamera.setOnClickListener {
                viewModel.setToAddMovePhoto(move.guid, move.timestamp)
                photoPicker.show(fragment.activity)
            }

            imageDelete.setOnClickListener {
                DialogBuilderDeletePhoto(itemView.context, DialogInterface.OnClickListener { _, _ ->
                    viewModel.deletePhoto(move.guid, move.timestamp)
                }).show()
            }

            // The share item is published before the summary opens. FragmentCalendar3 (the Me
            // screen's calendar) is no FragmentCalendar2: it opens the summary by the global action.
            layoutMove.setOnClickListener {
                // The safe cast gives null for hosts that are not FragmentCalendar2; those hosts
                // get no loading screen.
                val calendar2 = fragment as? FragmentCalendar2
                calendar2?.showLoadingScreen()
                // On success the share item is published first and then the summary opens. On
                // failure the message goes to the calendar's error handler, or to a long Toast
                // when the host is not FragmentCalendar2.
                viewModel.downloadMoveSummary(move.guid, myProfile, {
                    setShareItem(move)
                    if (calendar2 != null) calendar2.openMoveSummary(move.guid, false)
                    else fragment.view?.let { Navigation.findNavController(it).navigate(MainDirections.actionGlobalFragmentMoveSummary2(move.guid, false, false, myProfile)) }
                }, { message -> if (calendar2 != null) calendar2.error(message) else Toast.makeText(context, message, Toast.LENGTH_LONG).show() })
            }

            val effortBadge = itemView.findViewById<TextView>(R.id.effortBadge)
            setUpEffortBadge(move, effortBadge)

            // The chart is reconfigured on each bind. Zero padding, zero viewport offsets and
            // hidden axes let the bars fill the cell.
            barChart.description = Description()
            barChart.legend.isEnabled = false
            barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            barChart.xAxis.setDrawGridLines(false)
            barChart.isHighlightPerDragEnabled = false
            barChart.isHighlightPerTapEnabled = false
            barChart.axisLeft.spaceBottom = 0F
            barChart.axisLeft.setAxisMinValue(0F)
            barChart.axisLeft.setAxisMinValue(0F)
            barChart.setPadding(0, 0, 0, 0)
            barChart.setViewPortOffsets(0f, 0f, 0f, 0f)
            barChart.axisRight.isEnabled = false
            barChart.axisLeft.isEnabled = false
            barChart.axisLeft.setDrawAxisLine(false)
            barChart.isScaleEnabled = false
        }

        // Makes the photo as tall as the cell is wide, so it shows square
        private fun setImageDimens(
            layoutMove: ConstraintLayout,
            imageMove: ImageView,
            barChart: BarChart
        ) {
            // The height is the display width in pixels minus layoutMove's side margins. For
            // example, a width of 1080 with margins of 16 and 16 gives 1048. This needs
            // layoutMove's params to be LinearLayout.LayoutParams.
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            val deviceWidth = displayMetrics.widthPixels
            val parameters = layoutMove.layoutParams as LinearLayout.LayoutParams
            val leftMargin = parameters.leftMargin
            val rightMargin = parameters.rightMargin

            val imageParams = imageMove.layoutParams
            imageParams.height = deviceWidth - leftMargin - rightMargin
            imageMove.layoutParams = imageParams

            // Photo rows use the chart background colour, while rows without a photo set white.
            barChart.setBackgroundColor(getColor(context, R.color.chart_background))
        }

        private fun setUpEffortBadge(move: Move, effortBadge: TextView) {
            val zone = Zones.getZoneByValue(move.avgEffort)
            // The text is the average effort followed by a percent sign, for example "72 %".
            effortBadge.text = "${move.avgEffort} %"

            // Colours are set and the badge shown only when the average effort matches a zone;
            // otherwise the badge is hidden. The percentage text is always set.
            if (zone != null) {
                effortBadge.setTextColor(getColor(context, zone.textColorResource))
                effortBadge.setBackgroundColor(getColor(context, zone.backgroundColorResources))
                effortBadge.visibility = View.VISIBLE
            } else {
                effortBadge.visibility = View.GONE
            }
        }

        /**
         * Runs once the view model has the chart data requested in onBindViewHolder. The progress
         * bar is hidden whether or not there are bars.
         */
        override fun displayMoveWorkoutChart(moveBarData: MoveBarData) {
            progressBar.visibility = View.GONE

            // Converts the colour resource ids into colour values before the data set is wrapped
            // in BarData.
            moveBarData.barDataSet.colors = moveBarData.colorIds.map { getColor(context, it) }

            val barData = BarData(moveBarData.barDataSet)
            val dataSet = barData.dataSets[0]

            // A data set with no entries clears the chart rather than drawing an empty one.
            if (dataSet.entryCount != 0) {
                barChart.description.isEnabled = false
                barChart.data = barData
                barChart.xAxis.valueFormatter =
                    IndexAxisValueFormatter(moveBarData.labels)
                barChart.invalidate()
            } else {
                barChart.clear()
            }
        }

        /**
         * The dialog's name callback goes to the String overload below. Its second callback opens
         * the move name management screen.
         */
        private fun renameMove(move: Move) {
            val dialog = DialogFragmentSelectMoveName(
                move.guid,
                move.name,
                { newName -> renameMove(newName) },
                { navigateToMoveNames() }
            )
            // Needs the context to be a FragmentActivity for its supportFragmentManager.
            dialog.show((context as FragmentActivity).supportFragmentManager, "select_activity_dialog")
        }

        private fun renameMove(newName: String) {
            // Uses the holder's current move field. Passing the adapter as the MoveChangeListener
            // lets the view model call moveDataChanged, which redraws that row.
            viewModel.renameMove(move, newName, this@Calendar2MovesAdapter)
        }

        /**
         * Captures the layoutMoveAndDate region as an image and emits it with the move's name,
         * date and meps text on the BehaviorSubject. Later subscribers then receive the most
         * recent item.
         */
        internal fun setShareItem(move: Move) {
            val shareRegion = itemView.findViewById<View>(R.id.layoutMoveAndDate)
            val shareContentImage = shareRegion.snapshot()
            val twiterApp = Home.getInstance().get().homeLatestMove.twitterApp
            val share = ShareDisplayInfo(
                move.name,
                move.displayDateAndTime,
                context.getString(R.string.challenge_meps, move.meps)
            )
            sharedItemObservable.onNext(SharedItem(
                twiterApp,
                "https://share.fitness-app.example/move/?guid=${move.guid}",
                shareContentImage,
                share
            ))
        }

        /**
         * The image height is set before decoding, so the square space is kept even if decoding
         * fails.
         */
        private fun attachPhoto(encodedImagePar: String) {
            setImageDimens(layoutMove, imageMove, barChart)

            try {
                val encodeByte = Base64.decode(encodedImagePar, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                // A null bitmap from bytes that are not an image leaves the view unchanged, as
                // does a bitmap whose byte count reaches 100000000.
                if (bitmap != null && bitmap.byteCount < 100000000) {
                    imageMove.setImageBitmap(bitmap)
                }
            } catch (ignore: java.lang.OutOfMemoryError) { }
        }
    }
}
